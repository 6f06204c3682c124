/*
 * Binds views passed as an array, one of which is an included calendar_header_view layout whose
 * binding it adopts. Its e(), l() and n() also act on that included binding, so the included
 * binding's pending state counts as this one's.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class CalendarHeaderLayoutBinding
  extends ToolbarBinding
{
  /**
   * Describes five binding slots. The static block below places the included calendar_header_view
   * in slot 4, under the view at slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
  public long dirtyFlags = -1L;

  static
  {
    String[] layouts = { "calendar_header_view" };
    includes.setIncludes(0, layouts, new int[] { 4 }, new int[] { R.layout.calendar_header_view });
  }

  public CalendarHeaderLayoutBinding(androidx.databinding.DataBindingComponent component, View[] views)
  {
    this(component, views, ViewDataBinding.mapBindings(component, views, 5, includes, null));
  }

  // Takes the views mapped once by the public constructor.
  private CalendarHeaderLayoutBinding(androidx.databinding.DataBindingComponent component, View[] views, Object[] bindings)
  {
    super(component, views[0], (PlainBinding)bindings[4]);
    ViewDataBinding binding = calendarHeader;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((FrameLayout)bindings[0]).setTag(null);
    ((TableRow)bindings[1]).setTag(null);
    ((TableRow)bindings[2]).setTag(null);
    ((TableRow)bindings[3]).setTag(null);
    setRootTag(views);
    n();
  }

  @Override
  public final void e()
  {
    synchronized (this)
    {
      // The bits are cleared without being read; the only work done here is running the included
      // binding's pending bindings.
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(calendarHeader);
  }

  @Override
  public final boolean l()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (calendarHeader.l()) {
      return true;
    }
    return false;
  }

  @Override
  public final void n()
  {
    synchronized (this)
    {
      // Sets bit 2, then invalidates the included binding as well.
      this.dirtyFlags = 2L;
    }
    calendarHeader.n();
    x();
  }

  @Override
  public final boolean u(int localFieldId, int fieldId, Object object)
  {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    PlainBinding header = (PlainBinding)object;
    if (fieldId == 0) {
      synchronized (this)
      {
        // Only local field 0 with fieldId 0 sets bit 1. For example, u(0, 0, header) returns true,
        // while u(0, 3, header) or u(1, 0, header) returns false and leaves the flags unchanged.
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
}

/*
 * Binds a search screen to a SearchViewModel in both directions. The view model's title and prompt
 * fill a TitledLinearLayout, its search field fills the search box, and typed text flows back
 * through searchWatcher. setViewModel sets bit 8, and u() sets bit 1, 2 or 4 when the title,
 * search or prompt ObservableField changes. e() takes and clears the flags, re-reads and
 * re-registers only the fields whose bits are set, and writes only the matching views. Bit 16, set
 * by n(), installs the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import search.SearchViewModel;
import androidx.databinding.ObservableField;

public final class SearchResultsBinding3 extends SearchListBinding3 {
   public static final SparseIntArray sViewIdMap;
   /**
    * Created once per binding. e() attaches it to the input text when bit 16 is set.
    */
   public final InverseBindingListener searchWatcher;
   /**
    * Bits: 1 means the title changed, 2 the search text changed, 4 the prompt changed, 8 a new
    * view model, and 16 a full rebind from n().
    */
   public long dirtyFlags;
   public final TitledLinearLayout titleLayout;

   public SearchResultsBinding3(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdMap));
   }

   private SearchResultsBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot 2 is the result list and slot 1 the search field. Slot 0, the title layout, stays in
      // this class.
      super(bindingComponent, root, (RecyclerView)bindings[2], (SearchEditText)bindings[1]);
      // Writes the text typed into the search field back to the view model.
      this.searchWatcher = new InverseBindingListener() {
         @Override
         public final void onChange() {
            // Reads the current text from the search field's inner input view.
            String text = TextViewBindingAdapter.getTextString(SearchResultsBinding3.this.searchField.getBinding().inputText);
            SearchViewModel viewModel = SearchResultsBinding3.this.viewModel;
            // If the view model or its search field is null, the typed text is dropped without any
            // error.
            if (viewModel != null) {
               ObservableField<String> searchText = viewModel.getSearchField();
               if (searchText != null) {
                  searchText.set(text);
               }
            }

         }
      };
      this.dirtyFlags = -1L;
      this.titleLayout = (TitledLinearLayout)bindings[0];
      this.titleLayout.setTag((Object)null);
      this.searchField.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.n();
   }

   @Override
   public final boolean l() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void n() {
      synchronized(this) {
         // 16 alone marks a full rebind. The masks 25, 26 and 28 in e() all include it, so all
         // three fields are read.
         this.dirtyFlags = 16L;
      }

      this.x();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object data) {
      boolean changed = false;
      androidx.databinding.ObservableField field;
      // localFieldId is the slot given to updateRegistration: 0 for the title, 1 for the search
      // text and 2 for the prompt. Only fieldId 0 marks a slot dirty; other ids return false.
      switch(localFieldId) {
      case 0:
         field = (androidx.databinding.ObservableField)data;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      case 1:
         field = (androidx.databinding.ObservableField)data;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      case 2:
         field = (androidx.databinding.ObservableField)data;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
               changed = true;
            }
         }

         return changed;
      default:
         return false;
      }
   }

   @Override
   public final void setViewModel(SearchViewModel viewModel) {
      // Bit 8 is included in all three masks in e(), so a new view model refreshes the title, the
      // search text and the prompt.
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(86);
      this.x();
   }

   @Override
   public final void e() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SearchViewModel viewModel = this.viewModel;
      String searchText = null;
      String subtitle = null;
      String title = null;
      // 31 covers all five bits; with none of them set, nothing is read.
      if ((31L & dirty) != 0L) {
         // 25 = 16|8|1, so the title is re-read on a full rebind, a new view model or a title
         // change. For example, dirty 2 (only the search text changed) skips this block and leaves
         // title null, and the title write below is skipped too.
         if ((dirty & 25L) != 0L) {
            androidx.databinding.ObservableField titleField;
            if (viewModel != null) {
               titleField = viewModel.getTitle();
            } else {
               titleField = null;
            }

            // Registering the field under slot 0 makes its later changes reach u() as localFieldId
            // 0.
            this.updateRegistration(0, titleField);
            if (titleField != null) {
               title = (String)titleField.get();
            }
         }

         // 26 = 16|8|2 selects the search text.
         if ((dirty & 26L) != 0L) {
            androidx.databinding.ObservableField searchTextField;
            if (viewModel != null) {
               searchTextField = viewModel.getSearchField();
            } else {
               searchTextField = null;
            }

            this.updateRegistration(1, searchTextField);
            if (searchTextField != null) {
               searchText = (String)searchTextField.get();
            }
         }

         // 28 = 16|8|4 selects the prompt, which is shown as the layout's subtitle.
         if ((dirty & 28L) != 0L) {
            androidx.databinding.ObservableField subtitleField;
            if (viewModel != null) {
               subtitleField = viewModel.getPrompt();
            } else {
               subtitleField = null;
            }

            this.updateRegistration(2, subtitleField);
            if (subtitleField != null) {
               subtitle = (String)subtitleField.get();
            }
         }
      }

      if ((28L & dirty) != 0L) {
         this.titleLayout.setSubtitle(subtitle);
      }

      if ((25L & dirty) != 0L) {
         this.titleLayout.setTitle(title);
      }

      if ((dirty & 26L) != 0L) {
         // Text the user typed comes back here after searchWatcher sets the field.
         // TextViewBindingAdapter.setText skips the write when the contents are unchanged, so the
         // user's edit isn't overwritten by the same text.
         TextViewBindingAdapter.setText(this.searchField.getBinding().inputText, searchText);
      }

      if ((dirty & 16L) != 0L) {
         // Only bit 16 installs the watcher, so it is attached on the first pass and again after
         // each n(), not on every text change.
         TextViewBindingAdapter.setTextWatcher(this.searchField.getBinding().inputText, null, null, null, this.searchWatcher);
      }

   }

   static {
      SparseIntArray map = new SparseIntArray();
      sViewIdMap = map;
      // Maps the result list to slot 2, the slot the constructor passes to the superclass as the
      // RecyclerView.
      map.put(R.id.result_list, 2);
   }
}

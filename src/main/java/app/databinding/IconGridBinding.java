/*
 * Holds five view references with two constructors for two view arrangements: one takes five
 * ImageViews, the other a mix of layouts, an image, a list and text. Every field except imageOne
 * is typed as plain View, so both arrangements fit the same fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IconGridBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;

    public IconGridBinding(Object _bindingComponent, View _root, ImageView imageOne, ImageView viewOne, ImageView viewTwo, ImageView viewThree, ImageView viewFour) { 
        super(0, _root, _bindingComponent);
        this.imageOne = imageOne;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
    }
    /**
     * The argument order differs from the fields: viewOne and viewTwo are the two LinearLayouts,
     * viewThree the list and viewFour the text, and callers must cast to use their specific types.
     */
    public IconGridBinding(Object _bindingComponent, View _root, LinearLayout viewOne, ImageView imageOne, RecyclerView viewThree, LinearLayout viewTwo, TextView viewFour) { 
        super(0, _root, _bindingComponent);
        this.viewOne = viewOne;
        this.imageOne = imageOne;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
        this.viewFour = viewFour;
    }
}

/*
 * Abstract binding for the FAQ layout with a title text, an item RecyclerView and their
 * LinearLayout container; inflate builds it from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {
    public static final int NONE_UNUSED = 0;
    public final TextView titleText;
    public final RecyclerView itemList;
    public final LinearLayout container;

    /**
     * The container comes before the title and the list here, unlike the field order, so a
     * subclass must pass the views in this order.
     */
    public TextRecyclerBinding(View _root, LinearLayout _container, TextView _titleText, RecyclerView _itemList, Object _bindingComponent) {
        super(NONE_UNUSED, _root, _bindingComponent);
        this.titleText = _titleText;
        this.itemList = _itemList;
        this.container = _container;
    }

    public static TextRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With no binding component passed, the cast works only if this layout's generated binding
        // is this type.
        return (TextRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, null);
    }
}

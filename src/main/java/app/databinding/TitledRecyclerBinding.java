/*
 * Declares a binding type for a titled list layout, with a static helper that binds an already
 * inflated view.
 */
package app.databinding;

import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class TitledRecyclerBinding
extends ViewDataBinding {
    public final RecyclerView cardsList;
    public final TextView cardsEmptyText;
    public final TitledLinearLayout cardsLayout;
    public static final int DEFAULT_VALUE;
    public final TitledLinearLayout titledLayout;
    public final TextView label;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitledRecyclerBinding(Object object, View view, TitledLinearLayout titledLinearLayout, TextView textView, RecyclerView recyclerView) {
        // Each pair of fields gets the same object: cardsList and recyclerView share one
        // RecyclerView, cardsEmptyText and label one TextView, and cardsLayout and titledLayout
        // one TitledLinearLayout.
        super(0, view, object);
        this.cardsList = recyclerView;
        this.cardsEmptyText = textView;
        this.cardsLayout = titledLinearLayout;
        this.titledLayout = titledLinearLayout;
        this.label = textView;
        this.recyclerView = recyclerView;
    }

    public static TitledRecyclerBinding bind(View view) {
        // Binds an already inflated fragment_cards view with no component; the cast throws
        // ClassCastException if that layout's binding is not a TitledRecyclerBinding.
        return (TitledRecyclerBinding) ViewDataBinding.bind(null, view, R.layout.fragment_cards);
    }
}

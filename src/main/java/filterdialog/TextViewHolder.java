/*
 * Binds a text item to a labelled EditText. It fills the field from a String value or clears it,
 * and sets Next or Done on the keyboard depending on whether another item follows. It then
 * attaches a fresh TextItemWatcher so that typing updates the item.
 */
package filterdialog;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

public final class TextViewHolder extends BaseViewHolder {
    public final EditText editText;
    public final HorizontalLabeledContainerView labelContainer;
    /**
     * Watcher from the latest bind, kept so the next bind can remove it.
     */
    private TextItemWatcher textWatcher;

    public TextViewHolder(View itemView) {
        super(itemView);
        this.labelContainer = (HorizontalLabeledContainerView) itemView.findViewById(R.id.filter_dialog_item_text_container);
        this.editText = (EditText) itemView.findViewById(R.id.filter_dialog_item_text_input);
    }

    @Override // filterdialog.BaseViewHolder
    public final void bind(FilterItem item, boolean hasNext) {
        String value;
        TextItem textItem = (TextItem) item;
        this.labelContainer.setLabel(textItem.title);
        Object currentValue = textItem.value;
        // A non-String value, including null, shows as empty text.
        if ((currentValue instanceof String)) {
            value = (String) currentValue;
        } else {
            value = null;
        }
        // The old watcher is tied to the previously bound item, so leaving it attached would let
        // setText write this item's text into that one.
        if (this.textWatcher != null) {
            this.editText.removeTextChangedListener(this.textWatcher);
        }
        if (value != null) {
            this.editText.setText(value);
        } else {
            this.editText.setText("");
        }
        // No editor action listener is set here, so Next is left to the EditText's default focus
        // handling.
        this.editText.setImeOptions(hasNext ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        // The watcher is added after setText, so the initial fill does not write back; the
        // previous watcher is removed first when a holder is reused.
        this.textWatcher = new TextItemWatcher(textItem);
        this.editText.addTextChangedListener(this.textWatcher);
    }
}

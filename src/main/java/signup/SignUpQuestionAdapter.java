/*
 * Feeds a sign-up security-question spinner with the questions not yet chosen. Each call to count,
 * item, id or view recomputes the filtered list from questions minus selectedQuestions. A position
 * is therefore only meaningful against the current contents of both lists. The closed spinner
 * shows items through a SignUpQuestionSelectedItem, and the open list uses an inflated drop-down
 * row.
 */
package signup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.zenrador.fismobile.repository.model.challenge.Question;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down adapter for security questions on the sign up screen.
 */
public final class SignUpQuestionAdapter extends BaseAdapter {

    public final Context context;

    /**
     * Starts empty, so the adapter reports zero items until a list is assigned.
     */
    public List<Question> questions = EmptyList.INSTANCE;
    public final ArrayList selectedQuestions = new ArrayList();

    public SignUpQuestionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Return all questions except those already selected.
     *
     * @return list of questions still available
     */
    public final List<Question> getMergedQuestions() {
        // Removes every question equal to any entry in selectedQuestions; the selected list is
        // turned into a set first, so duplicates there make no difference.
        return CollectionsKt.minus(questions, CollectionsKt.toSet(selectedQuestions));
    }

    @Override
    public final int getCount() {
        return getMergedQuestions().size();
    }

    @Override
    public final Object getItem(int position) {
        return getMergedQuestions().get(position);
    }

    @Override
    public final long getItemId(int position) {
        String questionId = getMergedQuestions().get(position).getQuestionId();
        // Ids come from the question id's string hash, so two different ids can collide, and a
        // null id maps to 0.
        return questionId != null ? questionId.hashCode() : 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView is cast to SignUpQuestionSelectedItem, so only views this
            // method created may be handed back to it.
            convertView = new SignUpQuestionSelectedItem(context, null);
        }

        Question item = (Question) getItem(position);
        SignUpQuestionSelectedItem selectedItem = (SignUpQuestionSelectedItem) convertView;
        String content = item.getContent();
        selectedItem.setLabel(content != null ? content : "");
        // The closed spinner always shows its item in the selected state.
        selectedItem.setItemSelected(true);
        return convertView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when no view is available for reuse; reused rows just get
            // new text.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_dropdown_item, parent, false);
        }

        Question item = (Question) getItem(position);
        TextView dropdownItemName = (TextView) convertView.findViewById(R.id.dropdown_item_name);
        dropdownItemName.setText(item.getContent());

        return convertView;
    }
}

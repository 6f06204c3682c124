/*
 * Adapts a replaceable list of strings, starting empty, where only dropdown rows show text. Each
 * dropdown row inflates a fresh item layout and sets that position's string, while getView returns
 * the recycled view or a blank one. Item ids are the strings' hash codes.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tds.fismobile.R;

import java.util.List;

import kotlin.collections.EmptyList;

public final class StringDropdownAdapter extends BaseAdapter {

    public final Context context;

    public List<String> items;

    public StringDropdownAdapter(Context context) {
        this.context = context;
        // Starts empty, so getCount is zero until items is assigned.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored here, so every dropdown row is inflated anew.
        View inflater = LayoutInflater.from(context).inflate(R.layout.view_dropdown_item, parent, false);
        TextView textView = (TextView) inflater.findViewById(R.id.dropdown_item_name);
        textView.setText(items.get(position));
        return inflater;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Equal strings share an id, and distinct strings can collide.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner therefore shows a blank view instead of the selected string.
        if(convertView == null) {
            return new View(context);
        } else {
            return convertView;
        }
    }
}

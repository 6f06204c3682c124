/*
 * Abstract binding base for a list item with a title, an icon and a ConstraintLayout container. It
 * is driven by a FormsDocuments entry and an Integer selected position through two abstract
 * setters. setFileFormat and setDocument forward to those setters unchanged, so callers can use
 * either name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.resources.FormsDocuments;

public abstract class FormsDocumentsItemBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;
	public final TextView titleText;
	public final ConstraintLayout container;
	public final ImageView iconImage;
	/**
	 * Starts null; this class never assigns it.
	 */
	public FormsDocuments formsDocuments;
	/**
	 * A boxed Integer, so null can be passed through the setters.
	 */
	public Integer selectedPosition;

	static {
		DEFAULT_VALUE = 0;
	}

	public FormsDocumentsItemBinding(Object _bindingComponent, View _root, TextView titleText, ConstraintLayout container, ImageView iconImage) {
		super(0, _root, _bindingComponent);
		this.titleText = titleText;
		this.container = container;
		this.iconImage = iconImage;
	}
	public abstract void setSelectedPosition(Integer selectedPosition);
	public abstract void setFormsDocuments(FormsDocuments formsDocuments);

	/**
	 * The file format value goes straight in as the selected position, so both names share one
	 * variable; null passes through unchanged.
	 */
	public void setFileFormat(Integer fileFormat) {
		setSelectedPosition(fileFormat);
	}

	/**
	 * A plain alias of setFormsDocuments, with no extra handling.
	 */
	public void setDocument(FormsDocuments document) {
		setFormsDocuments(document);
	}
}

/*
 * Declares the abstract binding for a camera capture screen: a live preview, a capture button, a
 * close icon, and status, countdown and hint texts inside a controls container. It has no bindable
 * variables. Subclasses pass the mapped views to the constructor, and inflate builds the concrete
 * binding from a fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    public static final int NO_ID;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout controlsContainer;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final Button captureButton;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TextView statusText;

    static {
        NO_ID = 0;
    }

    /**
     * The three TextView parameters are positional: the first becomes statusText, the second
     * countdownText and the third hintText. Swapping them in a subclass compiles but sends text to
     * the wrong view.
     */
    public CameraPreviewBinding(final Object object, final View view, final TextView textView, final LinearLayout linearLayout, final TextView textView2, final TextView textView3, final ImageView imageView, final Button button, final PreviewView previewView) {
        super(0, view, object);
        this.statusText = textView;
        this.controlsContainer = linearLayout;
        this.countdownText = textView2;
        this.hintText = textView3;
        this.closeIcon = imageView;
        this.captureButton = button;
        this.previewView = previewView;
    }

    public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast fails at runtime if the layout's binding class is not a CameraPreviewBinding.
        return (CameraPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_eligibility, root, attachToRoot, null);
    }
}

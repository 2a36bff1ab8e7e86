/*
 * Builds the view holder for an error dialog layout with a close button, code and description
 * texts, resign and retry buttons, a background view and a spacer. inflate creates the layout from
 * its resource and hands the new root to bind. bind resolves thirteen IDs in order and wraps the
 * separator child in its own binding. It returns a holder whose getRoot yields the
 * ConstraintLayout. Whether the caller inflates through this class or binds an existing view, a
 * missing child aborts with an exception naming it.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class RtsErrorDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final TextView codeDescription;
    public final TextView description;
    public final View itemBackground;
    public final TextView resignButton;
    public final TextView retryButton;
    public final View spaceMaker;

    private RtsErrorDialogBinding(ConstraintLayout root, ImageView closeButton, TextView codeDescription,
            TextView description, ImageView errorIcon, TextView header, View itemBackground, Guideline leftGuideline,
            TextView resignButton, TextView retryButton, Guideline rightGuideline, SeparatorBinding separator,
            View spaceMaker, Guideline topGuideline) {
        this.rootView = root;
        this.closeButton = closeButton;
        this.codeDescription = codeDescription;
        this.description = description;
        this.itemBackground = itemBackground;
        this.resignButton = resignButton;
        this.retryButton = retryButton;
        this.spaceMaker = spaceMaker;
    }

    /**
     * Inflates with attachment off and adds the root by hand, so the returned binding wraps the
     * dialog's own root, never parent. A non-null parent still lets the inflater generate layout
     * parameters for that root. Passing attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static RtsErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_rts_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is a ConstraintLayout, or the cast at construction throws
     * ClassCastException. The error icon, header and three guidelines must exist as well as the
     * views exposed as fields.
     */
    public static RtsErrorDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) break missingId;
            id = R.id.codeDescription;
            TextView codeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeDescription == null) break missingId;
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) break missingId;
            id = R.id.errorIcon;
            ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) break missingId;
            id = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) break missingId;
            id = R.id.itemBackground;
            View itemBackground = ViewBindings.findChildViewById(rootView, id);
            if (itemBackground == null) break missingId;
            id = R.id.leftGuideline;
            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) break missingId;
            id = R.id.resignButton;
            TextView resignButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resignButton == null) break missingId;
            id = R.id.retryButton;
            TextView retryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) break missingId;
            id = R.id.rightGuideline;
            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) break missingId;
            id = R.id.separator;
            // Looked up as a plain View, then handed to SeparatorBinding.bind to resolve its own
            // children. Whatever that call throws escapes this method unchanged, before spaceMaker
            // and topGuideline are checked.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) break missingId;
            SeparatorBinding separator2 = SeparatorBinding.bind(separator);
            id = R.id.spaceMaker;
            View spaceMaker = ViewBindings.findChildViewById(rootView, id);
            if (spaceMaker == null) break missingId;
            id = R.id.topGuideline;
            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) break missingId;
            return new RtsErrorDialogBinding((ConstraintLayout) rootView, closeButton, codeDescription, description, errorIcon, header, itemBackground, leftGuideline, resignButton, retryButton, rightGuideline, separator2, spaceMaker, topGuideline);
        }
        // Example: if only topGuideline is missing, every earlier lookup succeeds and the
        // separator binding is already built. The message then names topGuideline.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Satisfies ViewBinding by returning the same root object that bind searched.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Builds the view holder for a rules description dialog. The dialog shows a rules name, capture
 * and queen-move texts, two check-mark views, a preview board image, a close button, a background
 * view and a spacer. inflate creates the layout from its resource and passes the new root to bind.
 * bind resolves thirteen IDs in a fixed order and wraps the separator child in a nested binding.
 * It then returns a holder exposing the ConstraintLayout through getRoot. The first absent child
 * ends the process with an exception naming it.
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
import pl.garmerex.velreza.ui.CheckMarkView;
import pl.garmerex.velreza.ui.board.VelrezaBoardImageView;

public final class RulesDescriptionDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView captureType;
    public final ImageView closeButton;
    public final View itemBackground;
    public final CheckMarkView pieceCaptureCheckMarkView;
    public final VelrezaBoardImageView previewBoardView;
    public final CheckMarkView queenCapturePriorityCheckMarkView;
    public final TextView queenMovesType;
    public final TextView rulesName;
    public final View spaceMaker;

    private RulesDescriptionDialogBinding(ConstraintLayout root, TextView captureType, ImageView closeButton,
            View itemBackground, Guideline leftGuideline, CheckMarkView pieceCaptureCheckMarkView,
            VelrezaBoardImageView previewBoardView, CheckMarkView queenCapturePriorityCheckMarkView,
            TextView queenMovesType, Guideline rightGuideline, TextView rulesName, SeparatorBinding separator,
            View spaceMaker, Guideline topGuideline) {
        this.rootView = root;
        this.captureType = captureType;
        this.closeButton = closeButton;
        this.itemBackground = itemBackground;
        this.pieceCaptureCheckMarkView = pieceCaptureCheckMarkView;
        this.previewBoardView = previewBoardView;
        this.queenCapturePriorityCheckMarkView = queenCapturePriorityCheckMarkView;
        this.queenMovesType = queenMovesType;
        this.rulesName = rulesName;
        this.spaceMaker = spaceMaker;
    }

    /**
     * The layout is inflated unattached and added manually, so bind always receives the dialog's
     * own root rather than parent. A non-null parent still supplies layout parameters to the new
     * root. attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static RulesDescriptionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_rules_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is a ConstraintLayout; the final cast throws ClassCastException
     * otherwise. The three guidelines are required like the exposed views, and the order of
     * lookups decides which ID an error reports.
     */
    public static RulesDescriptionDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.captureType;
            TextView captureType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captureType == null) break missingId;
            id = R.id.closeButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) break missingId;
            id = R.id.itemBackground;
            View itemBackground = ViewBindings.findChildViewById(rootView, id);
            if (itemBackground == null) break missingId;
            id = R.id.leftGuideline;
            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) break missingId;
            id = R.id.pieceCaptureCheckMarkView;
            // The cast is to a project view class. A view with this ID but another class fails
            // with ClassCastException, not with the missing-view message.
            CheckMarkView pieceCaptureCheckMarkView = (CheckMarkView) ViewBindings.findChildViewById(rootView, id);
            if (pieceCaptureCheckMarkView == null) break missingId;
            id = R.id.previewBoardView;
            // Same rule as the check marks: the child must be a VelrezaBoardImageView, or the cast
            // throws instead of breaking to the error path.
            VelrezaBoardImageView previewBoardView = (VelrezaBoardImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewBoardView == null) break missingId;
            id = R.id.queenCapturePriorityCheckMarkView;
            CheckMarkView queenCapturePriorityCheckMarkView = (CheckMarkView) ViewBindings.findChildViewById(rootView, id);
            if (queenCapturePriorityCheckMarkView == null) break missingId;
            id = R.id.queenMovesType;
            TextView queenMovesType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (queenMovesType == null) break missingId;
            id = R.id.rightGuideline;
            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) break missingId;
            id = R.id.rulesName;
            TextView rulesName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rulesName == null) break missingId;
            id = R.id.separator;
            // Found as a plain View and passed to SeparatorBinding.bind for its own children.
            // Exceptions from that call propagate before spaceMaker and topGuideline are looked
            // up.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) break missingId;
            SeparatorBinding separator2 = SeparatorBinding.bind(separator);
            id = R.id.spaceMaker;
            View spaceMaker = ViewBindings.findChildViewById(rootView, id);
            if (spaceMaker == null) break missingId;
            id = R.id.topGuideline;
            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) break missingId;
            return new RulesDescriptionDialogBinding((ConstraintLayout) rootView, captureType, closeButton, itemBackground, leftGuideline, pieceCaptureCheckMarkView, previewBoardView, queenCapturePriorityCheckMarkView, queenMovesType, rightGuideline, rulesName, separator2, spaceMaker, topGuideline);
        }
        // Example: with captureType and closeButton present but itemBackground missing, id is
        // R.id.itemBackground when the block exits, so that is the name in the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Satisfies ViewBinding by returning the ConstraintLayout that bind was given.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

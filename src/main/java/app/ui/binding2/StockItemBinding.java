/*
 * Binds a stock list row: a LinearLayout root with arrow and logo images, a ticker card with a
 * ticker title, and title and value TextViews. inflate builds the row from item_stock and passes
 * it to bind. bind looks up six children in order and casts the root partway through, throwing
 * with the resource name of the first missing child. contentLayout is the cast root, so rootView
 * and contentLayout are the same LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;
import com.google.android.material.card.MaterialCardView;

public final class StockItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialCardView tickerCard;

    @NonNull
    public final TextView tickerTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    /**
     * bind passes the same LinearLayout as both rootView and contentLayout.
     */
    private StockItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView logo, @NonNull LinearLayout contentLayout,
            @NonNull MaterialCardView tickerCard, @NonNull TextView tickerTitle,
            @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.logo = logo;
        this.contentLayout = contentLayout;
        this.tickerCard = tickerCard;
        this.tickerTitle = tickerTitle;
        this.title = title;
        this.value = value;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params, and attachment happens through addView only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the failure path names the first child not found. For
        // example, if iv_arrow and iv_logo are found but mcv_ticker_container is not, the message
        // names mcv_ticker_container.
        int id;
        missingId: {
            id = R.id.iv_arrow;
            ImageView arrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // The root cast comes after iv_logo is found and before the card lookup. A root of the
            // wrong type therefore throws ClassCastException at this point.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.mcv_ticker_container;
            MaterialCardView tickerCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tickerCard == null) {
                break missingId;
            }

            id = R.id.tv_ticker_title;
            // tv_ticker_title is searched from rootView, not from tickerCard, so it only needs to
            // lie somewhere under the root.
            TextView tickerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tickerTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_value;
            // If a view with this id exists but is not a TextView, the cast throws
            // ClassCastException instead of the missing-view error.
            TextView value = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new StockItemBinding((LinearLayout) rootView, arrow, logo, contentLayout,
                    tickerCard, tickerTitle, title, value);
        }
        // getResourceName gives the package:id/name of the id that failed, which is appended to
        // the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

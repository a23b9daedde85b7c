/*
 * Gives the stock exchange screen typed handles on thirteen children of its FrameLayout root. They
 * run from the swipe-refresh loader through the header texts, step button and type switch to the
 * footer and call-to-action button. bind looks each id up in field order and breaks out at the
 * first one missing. Otherwise it passes all thirteen with the cast root to the private
 * constructor, and getRoot returns that root unchanged.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelsario.learnandearn.R;

/**
 * View binding for {@code fragment_stock_exchange}, used by StockExchangeFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentStockExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  /**
   * Typed as TextView, so the view under nav_bar must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView navBar;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockAmount;

  @NonNull
  public final TextView portfolioPercent;

  @NonNull
  public final MaterialButton stepBtn;

  /**
   * Typed as the Material library's SwitchMaterial; a plain Switch under stock_type_switch would
   * fail the cast in bind.
   */
  @NonNull
  public final SwitchMaterial stockTypeSwitch;

  @NonNull
  public final LinearLayout extraButtons;

  /**
   * Declared as plain View, so any view class under disclosure_gradient satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View disclosureGradient;

  @NonNull
  public final TextView footerText;

  /**
   * Declared as Button, so a MaterialButton, which extends Button, also satisfies bind here,
   * whereas step_btn must hold a MaterialButton.
   */
  @NonNull
  public final Button btnCta;

  private FragmentStockExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull TextView navBar, @NonNull ImageView closeBtn,
      @NonNull ImageView infoBtn, @NonNull TextView stockName, @NonNull TextView stockAmount,
      @NonNull TextView portfolioPercent, @NonNull MaterialButton stepBtn,
      @NonNull SwitchMaterial stockTypeSwitch, @NonNull LinearLayout extraButtons,
      @NonNull View disclosureGradient, @NonNull TextView footerText, @NonNull Button btnCta) {
    this.rootView = rootView;
    this.srlLoader = srlLoader;
    this.navBar = navBar;
    this.closeBtn = closeBtn;
    this.infoBtn = infoBtn;
    this.stockName = stockName;
    this.stockAmount = stockAmount;
    this.portfolioPercent = portfolioPercent;
    this.stepBtn = stepBtn;
    this.stockTypeSwitch = stockTypeSwitch;
    this.extraButtons = extraButtons;
    this.disclosureGradient = disclosureGradient;
    this.footerText = footerText;
    this.btnCta = btnCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockExchangeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first absent view. For
    // example, it is close_btn when the loader and nav bar are present but close_btn is not.
    int id;
    missingId: {
      id = R.id.srl_loader;
      // Children are searched below the root only, so none of these ids may sit on the root view
      // itself.
      SwipeRefreshLayout srlLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      TextView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_amount;
      TextView stockAmount = ViewBindings.findChildViewById(rootView, id);
      if (stockAmount == null) {
        break missingId;
      }

      id = R.id.portfolio_percent;
      TextView portfolioPercent = ViewBindings.findChildViewById(rootView, id);
      if (portfolioPercent == null) {
        break missingId;
      }

      id = R.id.step_btn;
      MaterialButton stepBtn = ViewBindings.findChildViewById(rootView, id);
      if (stepBtn == null) {
        break missingId;
      }

      id = R.id.stock_type_switch;
      SwitchMaterial stockTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stockTypeSwitch == null) {
        break missingId;
      }

      id = R.id.extra_buttons;
      LinearLayout extraButtons = ViewBindings.findChildViewById(rootView, id);
      if (extraButtons == null) {
        break missingId;
      }

      id = R.id.disclosure_gradient;
      View disclosureGradient = ViewBindings.findChildViewById(rootView, id);
      if (disclosureGradient == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      Button btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      // Reached only with all thirteen views non-null; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentStockExchangeBinding((FrameLayout) rootView, srlLoader, navBar, closeBtn,
          infoBtn, stockName, stockAmount, portfolioPercent, stepBtn, stockTypeSwitch,
          extraButtons, disclosureGradient, footerText, btnCta);
    }
    // getResourceName expands the int id to its package:type/name text for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the stock store screen's layout to typed fields. inflate loads activity_stock_store and
 * passes the root to bind. bind resolves the list layout first, wrapping it in its own binding,
 * then looks up fourteen direct widgets by id in a fixed order. This includes three groups that
 * each pair a TextView and an ImageView with a ConstraintLayout container. Any missing view ends
 * bind with a NullPointerException that names it, so a returned binding has every field set and
 * final.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityStockStoreBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included list layout's binding rather than a view; its own widgets are reached
   * through it.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final Button storeAdd;

  @NonNull
  public final InterceptLinearLayout storeBottom;

  /**
   * Declared as a plain View, so any widget with the store_divider id satisfies the lookup.
   */
  @NonNull
  public final View storeDivider;

  @NonNull
  public final TextView storeShop;

  @NonNull
  public final ImageView storeShopArrow;

  /**
   * A container typed as ConstraintLayout. The lookup's result is assigned without a check, so if
   * a different widget type carries this id, the assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout storeShopLl;

  @NonNull
  public final TextView storeSupply;

  @NonNull
  public final ImageView storeSupplyArrow;

  @NonNull
  public final ConstraintLayout storeSupplyLl;

  /**
   * Material TabLayout; the binding only finds it, and adds no tabs or listeners.
   */
  @NonNull
  public final TabLayout storeTab;

  @NonNull
  public final TextView storeTime;

  @NonNull
  public final ImageView storeTimeArrow;

  @NonNull
  public final ConstraintLayout storeTimeLl;

  @NonNull
  public final LinearLayout storeTop;

  private ActivityStockStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull Button storeAdd,
      @NonNull InterceptLinearLayout storeBottom, @NonNull View storeDivider,
      @NonNull TextView storeShop, @NonNull ImageView storeShopArrow,
      @NonNull ConstraintLayout storeShopLl, @NonNull TextView storeSupply,
      @NonNull ImageView storeSupplyArrow, @NonNull ConstraintLayout storeSupplyLl,
      @NonNull TabLayout storeTab, @NonNull TextView storeTime, @NonNull ImageView storeTimeArrow,
      @NonNull ConstraintLayout storeTimeLl, @NonNull LinearLayout storeTop) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.storeAdd = storeAdd;
    this.storeBottom = storeBottom;
    this.storeDivider = storeDivider;
    this.storeShop = storeShop;
    this.storeShopArrow = storeShopArrow;
    this.storeShopLl = storeShopLl;
    this.storeSupply = storeSupply;
    this.storeSupplyArrow = storeSupplyArrow;
    this.storeSupplyLl = storeSupplyLl;
    this.storeTab = storeTab;
    this.storeTime = storeTime;
    this.storeTimeArrow = storeTimeArrow;
    this.storeTimeLl = storeTimeLl;
    this.storeTop = storeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root even when a parent is given;
    // the parent supplies layout params. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_stock_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockStoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The list layout is bound before any direct widget, so a view missing inside it throws from
      // the nested bind before store_add is looked up.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.store_add;
      Button storeAdd = ViewBindings.findChildViewById(rootView, id);
      if (storeAdd == null) {
        break missingId;
      }

      id = R.id.store_bottom;
      InterceptLinearLayout storeBottom = ViewBindings.findChildViewById(rootView, id);
      if (storeBottom == null) {
        break missingId;
      }

      id = R.id.store_divider;
      // Order matters for reporting: if store_divider and store_top are both absent, the message
      // names store_divider.
      View storeDivider = ViewBindings.findChildViewById(rootView, id);
      if (storeDivider == null) {
        break missingId;
      }

      id = R.id.store_shop;
      TextView storeShop = ViewBindings.findChildViewById(rootView, id);
      if (storeShop == null) {
        break missingId;
      }

      id = R.id.store_shop_arrow;
      ImageView storeShopArrow = ViewBindings.findChildViewById(rootView, id);
      if (storeShopArrow == null) {
        break missingId;
      }

      id = R.id.store_shop_ll;
      ConstraintLayout storeShopLl = ViewBindings.findChildViewById(rootView, id);
      if (storeShopLl == null) {
        break missingId;
      }

      id = R.id.store_supply;
      TextView storeSupply = ViewBindings.findChildViewById(rootView, id);
      if (storeSupply == null) {
        break missingId;
      }

      id = R.id.store_supply_arrow;
      ImageView storeSupplyArrow = ViewBindings.findChildViewById(rootView, id);
      if (storeSupplyArrow == null) {
        break missingId;
      }

      id = R.id.store_supply_ll;
      ConstraintLayout storeSupplyLl = ViewBindings.findChildViewById(rootView, id);
      if (storeSupplyLl == null) {
        break missingId;
      }

      id = R.id.store_tab;
      // TabLayout comes from the Material components library, so that library must be present for
      // the layout to inflate.
      TabLayout storeTab = ViewBindings.findChildViewById(rootView, id);
      if (storeTab == null) {
        break missingId;
      }

      id = R.id.store_time;
      TextView storeTime = ViewBindings.findChildViewById(rootView, id);
      if (storeTime == null) {
        break missingId;
      }

      id = R.id.store_time_arrow;
      ImageView storeTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (storeTimeArrow == null) {
        break missingId;
      }

      id = R.id.store_time_ll;
      ConstraintLayout storeTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (storeTimeLl == null) {
        break missingId;
      }

      id = R.id.store_top;
      LinearLayout storeTop = ViewBindings.findChildViewById(rootView, id);
      if (storeTop == null) {
        break missingId;
      }

      // Sixteen constructor arguments, several of the same type, are passed positionally. They
      // must follow the parameter order, because swapping two TextViews would still compile.
      return new ActivityStockStoreBinding((ConstraintLayout) rootView, binding_listLayout,
          storeAdd, storeBottom, storeDivider, storeShop, storeShopArrow, storeShopLl, storeSupply,
          storeSupplyArrow, storeSupplyLl, storeTab, storeTime, storeTimeArrow, storeTimeLl,
          storeTop);
    }
    // Reached only by a break; id still holds the failed lookup and is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_member_adress_add layout to typed fields: a map view, an image, an edit text,
 * a recycler view and two texts. inflate builds the view tree and hands it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up the six required children in order
 * and throws a NullPointerException naming the first one absent. As a result, a returned binding
 * has every field set.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bravetec.sbl.R;

public final class ActivityMemberAdressAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adressCenter;

  @NonNull
  public final EditText adressEdit;

  @NonNull
  public final TextView adressEmpty;

  /**
   * Only the view itself is bound here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView adressList;

  @NonNull
  public final MapView adressMap;

  @NonNull
  public final TextView adressSearch;

  private ActivityMemberAdressAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adressCenter, @NonNull EditText adressEdit, @NonNull TextView adressEmpty,
      @NonNull RecyclerView adressList, @NonNull MapView adressMap, @NonNull TextView adressSearch) {
    this.rootView = rootView;
    this.adressCenter = adressCenter;
    this.adressEdit = adressEdit;
    this.adressEmpty = adressEmpty;
    this.adressList = adressList;
    this.adressMap = adressMap;
    this.adressSearch = adressSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberAdressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberAdressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag keeps inflate returning the layout root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.activity_member_adress_add, parent, false);
    // Attaching requires a non-null parent; with null this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberAdressAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Storing the id first lets the code after the block report exactly which lookup failed.
      id = R.id.adress_center;
      ImageView adressCenter = ViewBindings.findChildViewById(rootView, id);
      if (adressCenter == null) {
        break missingId;
      }

      id = R.id.adress_edit;
      EditText adressEdit = ViewBindings.findChildViewById(rootView, id);
      if (adressEdit == null) {
        break missingId;
      }

      id = R.id.adress_empty;
      TextView adressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (adressEmpty == null) {
        break missingId;
      }

      id = R.id.adress_list;
      RecyclerView adressList = ViewBindings.findChildViewById(rootView, id);
      if (adressList == null) {
        break missingId;
      }

      id = R.id.adress_map;
      MapView adressMap = ViewBindings.findChildViewById(rootView, id);
      if (adressMap == null) {
        break missingId;
      }

      id = R.id.adress_search;
      TextView adressSearch = ViewBindings.findChildViewById(rootView, id);
      if (adressSearch == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityMemberAdressAddBinding((ConstraintLayout) rootView, adressCenter, adressEdit,
          adressEmpty, adressList, adressMap, adressSearch);
    }
    // Example: with adress_list missing, id is R.id.adress_list and the message is "Missing
    // required view with ID: " followed by a name of the form package:id/adress_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_market_group_edit layout, so callers reach
 * each child without doing their own lookups. Both inflate overloads inflate the layout and hand
 * its root to bind. bind resolves the fourteen children by id and builds the binding through the
 * private constructor. A layout that lacks any of those ids makes bind throw instead of returning
 * a partial binding. The root is a NestedScrollView and is exposed through getRoot.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityMarketGroupEditBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and handed out only by getRoot. It is typed
   * NestedScrollView because bind casts the root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final TextView groupEnd;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final EditText groupMore;

  @NonNull
  public final EditText groupNum;

  @NonNull
  public final EditText groupRule;

  @NonNull
  public final EditText groupSingle;

  @NonNull
  public final TextView groupStart;

  @NonNull
  public final TextView groupStatus;

  @NonNull
  public final LinearLayout groupStatusLl;

  @NonNull
  public final EditText groupStock;

  @NonNull
  public final EditText groupTime;

  @NonNull
  public final EditText groupTitle;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has come back
   * non-null. The arguments are stored as they are, in the order bind passes them.
   */
  private ActivityMarketGroupEditBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btAdd, @NonNull TextView groupEnd, @NonNull ImageView groupImg,
      @NonNull RecyclerView groupList, @NonNull EditText groupMore, @NonNull EditText groupNum,
      @NonNull EditText groupRule, @NonNull EditText groupSingle, @NonNull TextView groupStart,
      @NonNull TextView groupStatus, @NonNull LinearLayout groupStatusLl,
      @NonNull EditText groupStock, @NonNull EditText groupTime, @NonNull EditText groupTitle) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.groupEnd = groupEnd;
    this.groupImg = groupImg;
    this.groupList = groupList;
    this.groupMore = groupMore;
    this.groupNum = groupNum;
    this.groupRule = groupRule;
    this.groupSingle = groupSingle;
    this.groupStart = groupStart;
    this.groupStatus = groupStatus;
    this.groupStatusLl = groupStatusLl;
    this.groupStock = groupStock;
    this.groupTime = groupTime;
    this.groupTitle = groupTitle;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed from View to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root gets no layout parameters from a container, and the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMarketGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attachToRoot false, so it still supplies layout
   * parameters for the root. The root is then added by hand only when attachToParent is true.
   * Passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityMarketGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each id, in the same order as the fields. rootView must be a
   * NestedScrollView, or the cast in the constructor call throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityMarketGroupEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Normal completion returns from inside this labeled block, so control reaches the code after
    // it only through a break. For example, if group_img is absent, btAdd and groupEnd are found,
    // id is set to R.id.group_img, the lookup returns null, and control jumps out with that id.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.group_end;
      TextView groupEnd = ViewBindings.findChildViewById(rootView, id);
      if (groupEnd == null) {
        break missingId;
      }

      id = R.id.group_img;
      ImageView groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.group_more;
      EditText groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.group_num;
      EditText groupNum = ViewBindings.findChildViewById(rootView, id);
      if (groupNum == null) {
        break missingId;
      }

      id = R.id.group_rule;
      EditText groupRule = ViewBindings.findChildViewById(rootView, id);
      if (groupRule == null) {
        break missingId;
      }

      id = R.id.group_single;
      EditText groupSingle = ViewBindings.findChildViewById(rootView, id);
      if (groupSingle == null) {
        break missingId;
      }

      id = R.id.group_start;
      TextView groupStart = ViewBindings.findChildViewById(rootView, id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.group_status;
      TextView groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.group_status_ll;
      LinearLayout groupStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (groupStatusLl == null) {
        break missingId;
      }

      id = R.id.group_stock;
      EditText groupStock = ViewBindings.findChildViewById(rootView, id);
      if (groupStock == null) {
        break missingId;
      }

      id = R.id.group_time;
      EditText groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.group_title;
      EditText groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      return new ActivityMarketGroupEditBinding((NestedScrollView) rootView, btAdd, groupEnd,
          groupImg, groupList, groupMore, groupNum, groupRule, groupSingle, groupStart, groupStatus,
          groupStatusLl, groupStock, groupTime, groupTitle);
    }
    // Turns the failing numeric id back into a resource name of the form package:id/group_img, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

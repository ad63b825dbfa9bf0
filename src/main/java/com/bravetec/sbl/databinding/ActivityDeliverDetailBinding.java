/*
 * Binds the views of the activity_deliver_detail layout to typed, final fields so callers can
 * reach each one without searching by ID themselves. Callers either inflate the layout through one
 * of the two inflate methods or hand an existing view tree to bind. Each path ends in bind, which
 * looks up every required child by ID in a fixed order and builds the object only when all of them
 * are found. A single missing view stops the lookup, and an exception names that view's resource
 * ID. After construction the object only hands out the stored references and holds no other state.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * Instances exist only through bind, since the constructor is private, so every object of this
 * class has already passed the full set of lookups that bind performs.
 */
public final class ActivityDeliverDetailBinding implements ViewBinding {

  /**
   * Root of the bound tree, cast to LinearLayout in bind and returned by getRoot; it is the view
   * an activity would pass to setContentView.
   */
  private final LinearLayout rootView;

  /**
   * All public view fields are final and set once in the constructor, and bind never passes null
   * for any of them, so code holding a binding can dereference each field without a null check.
   */
  public final TextView detailAdress;

  public final TextView detailAdressCopy;

  public final TextView detailAmount;

  /**
   * Many TextView fields have a LinearLayout partner with the same stem plus Ll, looked up right
   * after it in bind; the pairing is by name and ID only, as this class never links the two views.
   */
  public final LinearLayout detailAmountLl;

  /**
   * Looked up by ID detail_bottom like the rest; it has no TextView partner of the same stem.
   */
  public final LinearLayout detailBottom;

  /**
   * The three TextViews with IDs detail_btn1, detail_btn2 and detail_btn3 are bound here without
   * listeners; any click handling has to be attached by the caller through these fields.
   */
  public final TextView detailBtn1;

  public final TextView detailBtn2;

  public final TextView detailBtn3;

  public final TextView detailBucket;

  public final LinearLayout detailBucketLl;

  /**
   * One of three ImageView fields, with detailSign and detailYueEdit; the generic lookup in bind
   * casts to ImageView, so a view of another class under this ID fails with a ClassCastException.
   */
  public final ImageView detailCall;

  public final TextView detailCmemo;

  public final LinearLayout detailCmemoLl;

  public final TextView detailCoin;

  public final LinearLayout detailCoinLl;

  public final TextView detailCreate;

  public final TextView detailDa;

  public final LinearLayout detailDaLl;

  public final TextView detailDan;

  public final LinearLayout detailDanLl;

  public final TextView detailDeliver;

  public final LinearLayout detailDeliverLl;

  public final TextView detailDispatch;

  public final LinearLayout detailDispatchLl;

  public final TextView detailFa;

  public final LinearLayout detailFaLl;

  public final TextView detailFee;

  public final LinearLayout detailFeeLl;

  public final TextView detailFu;

  public final LinearLayout detailFuLl;

  public final TextView detailHui;

  public final LinearLayout detailHuiLl;

  public final TextView detailHuo;

  public final LinearLayout detailHuoLl;

  public final TextView detailJie;

  public final LinearLayout detailJieLl;

  /**
   * One of two RecyclerView fields, with detailPhoto; no adapter or layout manager is set in this
   * class, so the caller must supply both before the list shows anything.
   */
  public final RecyclerView detailList;

  public final TextView detailMai;

  public final LinearLayout detailMaiLl;

  public final TextView detailMeiFu;

  /**
   * This container breaks the TextView plus Ll pattern: the detail_mei_ll ID is looked up between
   * the detail_mei_fu and detail_mei_shou TextViews, and neither of those has its own Ll field.
   */
  public final LinearLayout detailMeiLl;

  public final TextView detailMeiShou;

  /**
   * A LinearLayout with no TextView of the same stem, found by the ID detail_member.
   */
  public final LinearLayout detailMember;

  public final TextView detailMethod;

  public final LinearLayout detailMethodLl;

  public final TextView detailName;

  /**
   * detailNum and detailNumCopy are two separate TextViews with their own IDs, in the same way as
   * detailAdress and detailAdressCopy.
   */
  public final TextView detailNum;

  public final TextView detailNumCopy;

  public final TextView detailPai;

  public final LinearLayout detailPaiLl;

  public final TextView detailPay;

  public final LinearLayout detailPayLl;

  public final TextView detailPei;

  public final LinearLayout detailPeiLl;

  /**
   * The second RecyclerView, paired with the detailPhotoLl container that follows it.
   */
  public final RecyclerView detailPhoto;

  public final LinearLayout detailPhotoLl;

  public final TextView detailRen;

  public final LinearLayout detailRenLl;

  public final TextView detailShi;

  public final LinearLayout detailShiLl;

  public final TextView detailShou;

  public final LinearLayout detailShouLl;

  public final TextView detailShui;

  public final LinearLayout detailShuiLl;

  /**
   * ImageView rather than TextView, so callers set an image or drawable on it and not text.
   */
  public final ImageView detailSign;

  public final LinearLayout detailSignLl;

  public final TextView detailSong;

  public final LinearLayout detailSongLl;

  public final TextView detailStatus;

  public final TextView detailTiao;

  public final LinearLayout detailTiaoLl;

  public final TextView detailTicket;

  public final LinearLayout detailTicketLl;

  public final TextView detailTotal;

  public final TextView detailTui;

  public final LinearLayout detailTuiLl;

  public final TextView detailType;

  public final LinearLayout detailTypeLl;

  public final TextView detailWan;

  public final LinearLayout detailWanLl;

  public final TextView detailYewu;

  public final LinearLayout detailYewuLl;

  public final TextView detailYou;

  public final LinearLayout detailYouLl;

  public final TextView detailYu;

  public final LinearLayout detailYuLl;

  public final TextView detailYue;

  /**
   * ImageView looked up between the detail_yue TextView and the detail_yue_ll container, so one
   * stem has three bound views.
   */
  public final ImageView detailYueEdit;

  public final LinearLayout detailYueLl;

  public final TextView detailZhan;

  public final LinearLayout detailZhanLl;

  public final TextView detailZhe;

  public final LinearLayout detailZheLl;

  /**
   * The dzsp and zzsp fields, like reviewBarrel, carry no detail prefix, but bind finds them under
   * rootView in the same way.
   */
  public final LinearLayout dzspLl;

  public final TextView dzspNum;

  /**
   * Looked up by ID review_barrel, with reviewBarrelLl as its container.
   */
  public final TextView reviewBarrel;

  public final LinearLayout reviewBarrelLl;

  public final LinearLayout zzspLl;

  public final TextView zzspNum;

  /**
   * Private and called only from bind. Many neighbouring parameters share a type, so passing two
   * TextViews or two LinearLayouts in swapped order would still compile and wire the wrong view;
   * the argument list in bind must keep exactly this order.
   */
  private ActivityDeliverDetailBinding(LinearLayout rootView,
      TextView detailAdress, TextView detailAdressCopy,
      TextView detailAmount, LinearLayout detailAmountLl,
      LinearLayout detailBottom, TextView detailBtn1,
      TextView detailBtn2, TextView detailBtn3, TextView detailBucket,
      LinearLayout detailBucketLl, ImageView detailCall,
      TextView detailCmemo, LinearLayout detailCmemoLl,
      TextView detailCoin, LinearLayout detailCoinLl,
      TextView detailCreate, TextView detailDa,
      LinearLayout detailDaLl, TextView detailDan,
      LinearLayout detailDanLl, TextView detailDeliver,
      LinearLayout detailDeliverLl, TextView detailDispatch,
      LinearLayout detailDispatchLl, TextView detailFa,
      LinearLayout detailFaLl, TextView detailFee,
      LinearLayout detailFeeLl, TextView detailFu, LinearLayout detailFuLl,
      TextView detailHui, LinearLayout detailHuiLl,
      TextView detailHuo, LinearLayout detailHuoLl,
      TextView detailJie, LinearLayout detailJieLl,
      RecyclerView detailList, TextView detailMai,
      LinearLayout detailMaiLl, TextView detailMeiFu,
      LinearLayout detailMeiLl, TextView detailMeiShou,
      LinearLayout detailMember, TextView detailMethod,
      LinearLayout detailMethodLl, TextView detailName,
      TextView detailNum, TextView detailNumCopy, TextView detailPai,
      LinearLayout detailPaiLl, TextView detailPay,
      LinearLayout detailPayLl, TextView detailPei,
      LinearLayout detailPeiLl, RecyclerView detailPhoto,
      LinearLayout detailPhotoLl, TextView detailRen,
      LinearLayout detailRenLl, TextView detailShi,
      LinearLayout detailShiLl, TextView detailShou,
      LinearLayout detailShouLl, TextView detailShui,
      LinearLayout detailShuiLl, ImageView detailSign,
      LinearLayout detailSignLl, TextView detailSong,
      LinearLayout detailSongLl, TextView detailStatus,
      TextView detailTiao, LinearLayout detailTiaoLl,
      TextView detailTicket, LinearLayout detailTicketLl,
      TextView detailTotal, TextView detailTui, LinearLayout detailTuiLl,
      TextView detailType, LinearLayout detailTypeLl,
      TextView detailWan, LinearLayout detailWanLl,
      TextView detailYewu, LinearLayout detailYewuLl,
      TextView detailYou, LinearLayout detailYouLl, TextView detailYu,
      LinearLayout detailYuLl, TextView detailYue,
      ImageView detailYueEdit, LinearLayout detailYueLl,
      TextView detailZhan, LinearLayout detailZhanLl,
      TextView detailZhe, LinearLayout detailZheLl,
      LinearLayout dzspLl, TextView dzspNum, TextView reviewBarrel,
      LinearLayout reviewBarrelLl, LinearLayout zzspLl,
      TextView zzspNum) {
    // Plain field stores in parameter order; nothing is checked here because bind has already
    // rejected every null.
    this.rootView = rootView;
    this.detailAdress = detailAdress;
    this.detailAdressCopy = detailAdressCopy;
    this.detailAmount = detailAmount;
    this.detailAmountLl = detailAmountLl;
    this.detailBottom = detailBottom;
    this.detailBtn1 = detailBtn1;
    this.detailBtn2 = detailBtn2;
    this.detailBtn3 = detailBtn3;
    this.detailBucket = detailBucket;
    this.detailBucketLl = detailBucketLl;
    this.detailCall = detailCall;
    this.detailCmemo = detailCmemo;
    this.detailCmemoLl = detailCmemoLl;
    this.detailCoin = detailCoin;
    this.detailCoinLl = detailCoinLl;
    this.detailCreate = detailCreate;
    this.detailDa = detailDa;
    this.detailDaLl = detailDaLl;
    this.detailDan = detailDan;
    this.detailDanLl = detailDanLl;
    this.detailDeliver = detailDeliver;
    this.detailDeliverLl = detailDeliverLl;
    this.detailDispatch = detailDispatch;
    this.detailDispatchLl = detailDispatchLl;
    this.detailFa = detailFa;
    this.detailFaLl = detailFaLl;
    this.detailFee = detailFee;
    this.detailFeeLl = detailFeeLl;
    this.detailFu = detailFu;
    this.detailFuLl = detailFuLl;
    this.detailHui = detailHui;
    this.detailHuiLl = detailHuiLl;
    this.detailHuo = detailHuo;
    this.detailHuoLl = detailHuoLl;
    this.detailJie = detailJie;
    this.detailJieLl = detailJieLl;
    this.detailList = detailList;
    this.detailMai = detailMai;
    this.detailMaiLl = detailMaiLl;
    this.detailMeiFu = detailMeiFu;
    this.detailMeiLl = detailMeiLl;
    this.detailMeiShou = detailMeiShou;
    this.detailMember = detailMember;
    this.detailMethod = detailMethod;
    this.detailMethodLl = detailMethodLl;
    this.detailName = detailName;
    this.detailNum = detailNum;
    this.detailNumCopy = detailNumCopy;
    this.detailPai = detailPai;
    this.detailPaiLl = detailPaiLl;
    this.detailPay = detailPay;
    this.detailPayLl = detailPayLl;
    this.detailPei = detailPei;
    this.detailPeiLl = detailPeiLl;
    this.detailPhoto = detailPhoto;
    this.detailPhotoLl = detailPhotoLl;
    this.detailRen = detailRen;
    this.detailRenLl = detailRenLl;
    this.detailShi = detailShi;
    this.detailShiLl = detailShiLl;
    this.detailShou = detailShou;
    this.detailShouLl = detailShouLl;
    this.detailShui = detailShui;
    this.detailShuiLl = detailShuiLl;
    this.detailSign = detailSign;
    this.detailSignLl = detailSignLl;
    this.detailSong = detailSong;
    this.detailSongLl = detailSongLl;
    this.detailStatus = detailStatus;
    this.detailTiao = detailTiao;
    this.detailTiaoLl = detailTiaoLl;
    this.detailTicket = detailTicket;
    this.detailTicketLl = detailTicketLl;
    this.detailTotal = detailTotal;
    this.detailTui = detailTui;
    this.detailTuiLl = detailTuiLl;
    this.detailType = detailType;
    this.detailTypeLl = detailTypeLl;
    this.detailWan = detailWan;
    this.detailWanLl = detailWanLl;
    this.detailYewu = detailYewu;
    this.detailYewuLl = detailYewuLl;
    this.detailYou = detailYou;
    this.detailYouLl = detailYouLl;
    this.detailYu = detailYu;
    this.detailYuLl = detailYuLl;
    this.detailYue = detailYue;
    this.detailYueEdit = detailYueEdit;
    this.detailYueLl = detailYueLl;
    this.detailZhan = detailZhan;
    this.detailZhanLl = detailZhanLl;
    this.detailZhe = detailZhe;
    this.detailZheLl = detailZheLl;
    this.dzspLl = dzspLl;
    this.dzspNum = dzspNum;
    this.reviewBarrel = reviewBarrel;
    this.reviewBarrelLl = reviewBarrelLl;
    this.zzspLl = zzspLl;
    this.zzspNum = zzspNum;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which holds because bind casts the root
   * to that class before construction.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent to build layout parameters
   * for the root, and the caller decides where the returned root goes.
   */
  public static ActivityDeliverDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView;
   * with false, parent may be null and serves only for layout parameters.
   */
  public static ActivityDeliverDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the root is not attached there; attaching is done
    // below by hand, which lets this method return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_deliver_detail, parent, false);
    // Adds the root as the last child of parent only after inflation succeeded; bind then runs, so
    // a missing view throws after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree goes through the same checks as a
    // tree passed in from outside.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, stopping at the first one not
   * found. For example, if detail_amount were absent, the two lookups before it succeed, id is
   * left holding R.id.detail_amount, the break skips every later lookup and the constructor, and
   * the exception below names that resource.
   */
  public static ActivityDeliverDetailBinding bind(View rootView) {
    // Declared outside the labelled block so its last value is still readable after a break; it
    // always holds the ID of the lookup that failed.
    int id;
    // Labelled block used as a single early exit: any break jumps past the constructor call to the
    // error code after the block.
    missingId: {
      // id is set before each lookup so the error path reports this exact ID if the search returns
      // null.
      id = R.id.detail_adress;
      // The generic lookup returns the declared type by an unchecked cast, so the assignment fails
      // with a ClassCastException, not the NullPointerException below, if a view of another class
      // carries this ID.
      TextView detailAdress = ViewBindings.findChildViewById(rootView, id);
      if (detailAdress == null) {
        break missingId;
      }

      id = R.id.detail_adress_copy;
      TextView detailAdressCopy = ViewBindings.findChildViewById(rootView, id);
      if (detailAdressCopy == null) {
        break missingId;
      }

      id = R.id.detail_amount;
      TextView detailAmount = ViewBindings.findChildViewById(rootView, id);
      if (detailAmount == null) {
        break missingId;
      }

      // Container lookups follow the same rule as text lookups: a missing LinearLayout is just as
      // fatal as a missing TextView.
      id = R.id.detail_amount_ll;
      LinearLayout detailAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (detailAmountLl == null) {
        break missingId;
      }

      id = R.id.detail_bottom;
      LinearLayout detailBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailBottom == null) {
        break missingId;
      }

      id = R.id.detail_btn1;
      TextView detailBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn1 == null) {
        break missingId;
      }

      id = R.id.detail_btn2;
      TextView detailBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn2 == null) {
        break missingId;
      }

      id = R.id.detail_btn3;
      TextView detailBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn3 == null) {
        break missingId;
      }

      id = R.id.detail_bucket;
      TextView detailBucket = ViewBindings.findChildViewById(rootView, id);
      if (detailBucket == null) {
        break missingId;
      }

      id = R.id.detail_bucket_ll;
      LinearLayout detailBucketLl = ViewBindings.findChildViewById(rootView, id);
      if (detailBucketLl == null) {
        break missingId;
      }

      // First ImageView lookup; the same null check applies, so the order of IDs, not the view
      // class, decides which missing view gets reported.
      id = R.id.detail_call;
      ImageView detailCall = ViewBindings.findChildViewById(rootView, id);
      if (detailCall == null) {
        break missingId;
      }

      id = R.id.detail_cmemo;
      TextView detailCmemo = ViewBindings.findChildViewById(rootView, id);
      if (detailCmemo == null) {
        break missingId;
      }

      id = R.id.detail_cmemo_ll;
      LinearLayout detailCmemoLl = ViewBindings.findChildViewById(rootView, id);
      if (detailCmemoLl == null) {
        break missingId;
      }

      id = R.id.detail_coin;
      TextView detailCoin = ViewBindings.findChildViewById(rootView, id);
      if (detailCoin == null) {
        break missingId;
      }

      id = R.id.detail_coin_ll;
      LinearLayout detailCoinLl = ViewBindings.findChildViewById(rootView, id);
      if (detailCoinLl == null) {
        break missingId;
      }

      id = R.id.detail_create;
      TextView detailCreate = ViewBindings.findChildViewById(rootView, id);
      if (detailCreate == null) {
        break missingId;
      }

      id = R.id.detail_da;
      TextView detailDa = ViewBindings.findChildViewById(rootView, id);
      if (detailDa == null) {
        break missingId;
      }

      id = R.id.detail_da_ll;
      LinearLayout detailDaLl = ViewBindings.findChildViewById(rootView, id);
      if (detailDaLl == null) {
        break missingId;
      }

      id = R.id.detail_dan;
      TextView detailDan = ViewBindings.findChildViewById(rootView, id);
      if (detailDan == null) {
        break missingId;
      }

      id = R.id.detail_dan_ll;
      LinearLayout detailDanLl = ViewBindings.findChildViewById(rootView, id);
      if (detailDanLl == null) {
        break missingId;
      }

      id = R.id.detail_deliver;
      TextView detailDeliver = ViewBindings.findChildViewById(rootView, id);
      if (detailDeliver == null) {
        break missingId;
      }

      id = R.id.detail_deliver_ll;
      LinearLayout detailDeliverLl = ViewBindings.findChildViewById(rootView, id);
      if (detailDeliverLl == null) {
        break missingId;
      }

      id = R.id.detail_dispatch;
      TextView detailDispatch = ViewBindings.findChildViewById(rootView, id);
      if (detailDispatch == null) {
        break missingId;
      }

      id = R.id.detail_dispatch_ll;
      LinearLayout detailDispatchLl = ViewBindings.findChildViewById(rootView, id);
      if (detailDispatchLl == null) {
        break missingId;
      }

      id = R.id.detail_fa;
      TextView detailFa = ViewBindings.findChildViewById(rootView, id);
      if (detailFa == null) {
        break missingId;
      }

      id = R.id.detail_fa_ll;
      LinearLayout detailFaLl = ViewBindings.findChildViewById(rootView, id);
      if (detailFaLl == null) {
        break missingId;
      }

      id = R.id.detail_fee;
      TextView detailFee = ViewBindings.findChildViewById(rootView, id);
      if (detailFee == null) {
        break missingId;
      }

      id = R.id.detail_fee_ll;
      LinearLayout detailFeeLl = ViewBindings.findChildViewById(rootView, id);
      if (detailFeeLl == null) {
        break missingId;
      }

      id = R.id.detail_fu;
      TextView detailFu = ViewBindings.findChildViewById(rootView, id);
      if (detailFu == null) {
        break missingId;
      }

      id = R.id.detail_fu_ll;
      LinearLayout detailFuLl = ViewBindings.findChildViewById(rootView, id);
      if (detailFuLl == null) {
        break missingId;
      }

      id = R.id.detail_hui;
      TextView detailHui = ViewBindings.findChildViewById(rootView, id);
      if (detailHui == null) {
        break missingId;
      }

      id = R.id.detail_hui_ll;
      LinearLayout detailHuiLl = ViewBindings.findChildViewById(rootView, id);
      if (detailHuiLl == null) {
        break missingId;
      }

      id = R.id.detail_huo;
      TextView detailHuo = ViewBindings.findChildViewById(rootView, id);
      if (detailHuo == null) {
        break missingId;
      }

      id = R.id.detail_huo_ll;
      LinearLayout detailHuoLl = ViewBindings.findChildViewById(rootView, id);
      if (detailHuoLl == null) {
        break missingId;
      }

      id = R.id.detail_jie;
      TextView detailJie = ViewBindings.findChildViewById(rootView, id);
      if (detailJie == null) {
        break missingId;
      }

      id = R.id.detail_jie_ll;
      LinearLayout detailJieLl = ViewBindings.findChildViewById(rootView, id);
      if (detailJieLl == null) {
        break missingId;
      }

      // RecyclerView lookup; on success the list view is only stored, with no adapter set.
      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.detail_mai;
      TextView detailMai = ViewBindings.findChildViewById(rootView, id);
      if (detailMai == null) {
        break missingId;
      }

      id = R.id.detail_mai_ll;
      LinearLayout detailMaiLl = ViewBindings.findChildViewById(rootView, id);
      if (detailMaiLl == null) {
        break missingId;
      }

      id = R.id.detail_mei_fu;
      TextView detailMeiFu = ViewBindings.findChildViewById(rootView, id);
      if (detailMeiFu == null) {
        break missingId;
      }

      // detail_mei_ll is looked up between the two detail_mei text views, keeping the alphabetical
      // order of the field names, not any pairing.
      id = R.id.detail_mei_ll;
      LinearLayout detailMeiLl = ViewBindings.findChildViewById(rootView, id);
      if (detailMeiLl == null) {
        break missingId;
      }

      id = R.id.detail_mei_shou;
      TextView detailMeiShou = ViewBindings.findChildViewById(rootView, id);
      if (detailMeiShou == null) {
        break missingId;
      }

      // Checked like every other lookup, so this container must be in the layout even though no
      // TextView shares its stem.
      id = R.id.detail_member;
      LinearLayout detailMember = ViewBindings.findChildViewById(rootView, id);
      if (detailMember == null) {
        break missingId;
      }

      id = R.id.detail_method;
      TextView detailMethod = ViewBindings.findChildViewById(rootView, id);
      if (detailMethod == null) {
        break missingId;
      }

      id = R.id.detail_method_ll;
      LinearLayout detailMethodLl = ViewBindings.findChildViewById(rootView, id);
      if (detailMethodLl == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_num;
      TextView detailNum = ViewBindings.findChildViewById(rootView, id);
      if (detailNum == null) {
        break missingId;
      }

      id = R.id.detail_num_copy;
      TextView detailNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (detailNumCopy == null) {
        break missingId;
      }

      id = R.id.detail_pai;
      TextView detailPai = ViewBindings.findChildViewById(rootView, id);
      if (detailPai == null) {
        break missingId;
      }

      id = R.id.detail_pai_ll;
      LinearLayout detailPaiLl = ViewBindings.findChildViewById(rootView, id);
      if (detailPaiLl == null) {
        break missingId;
      }

      id = R.id.detail_pay;
      TextView detailPay = ViewBindings.findChildViewById(rootView, id);
      if (detailPay == null) {
        break missingId;
      }

      id = R.id.detail_pay_ll;
      LinearLayout detailPayLl = ViewBindings.findChildViewById(rootView, id);
      if (detailPayLl == null) {
        break missingId;
      }

      id = R.id.detail_pei;
      TextView detailPei = ViewBindings.findChildViewById(rootView, id);
      if (detailPei == null) {
        break missingId;
      }

      id = R.id.detail_pei_ll;
      LinearLayout detailPeiLl = ViewBindings.findChildViewById(rootView, id);
      if (detailPeiLl == null) {
        break missingId;
      }

      // Second RecyclerView lookup, followed by its detail_photo_ll container.
      id = R.id.detail_photo;
      RecyclerView detailPhoto = ViewBindings.findChildViewById(rootView, id);
      if (detailPhoto == null) {
        break missingId;
      }

      id = R.id.detail_photo_ll;
      LinearLayout detailPhotoLl = ViewBindings.findChildViewById(rootView, id);
      if (detailPhotoLl == null) {
        break missingId;
      }

      id = R.id.detail_ren;
      TextView detailRen = ViewBindings.findChildViewById(rootView, id);
      if (detailRen == null) {
        break missingId;
      }

      id = R.id.detail_ren_ll;
      LinearLayout detailRenLl = ViewBindings.findChildViewById(rootView, id);
      if (detailRenLl == null) {
        break missingId;
      }

      id = R.id.detail_shi;
      TextView detailShi = ViewBindings.findChildViewById(rootView, id);
      if (detailShi == null) {
        break missingId;
      }

      id = R.id.detail_shi_ll;
      LinearLayout detailShiLl = ViewBindings.findChildViewById(rootView, id);
      if (detailShiLl == null) {
        break missingId;
      }

      id = R.id.detail_shou;
      TextView detailShou = ViewBindings.findChildViewById(rootView, id);
      if (detailShou == null) {
        break missingId;
      }

      id = R.id.detail_shou_ll;
      LinearLayout detailShouLl = ViewBindings.findChildViewById(rootView, id);
      if (detailShouLl == null) {
        break missingId;
      }

      id = R.id.detail_shui;
      TextView detailShui = ViewBindings.findChildViewById(rootView, id);
      if (detailShui == null) {
        break missingId;
      }

      id = R.id.detail_shui_ll;
      LinearLayout detailShuiLl = ViewBindings.findChildViewById(rootView, id);
      if (detailShuiLl == null) {
        break missingId;
      }

      // ImageView lookup for detail_sign; its container detail_sign_ll is checked next.
      id = R.id.detail_sign;
      ImageView detailSign = ViewBindings.findChildViewById(rootView, id);
      if (detailSign == null) {
        break missingId;
      }

      id = R.id.detail_sign_ll;
      LinearLayout detailSignLl = ViewBindings.findChildViewById(rootView, id);
      if (detailSignLl == null) {
        break missingId;
      }

      id = R.id.detail_song;
      TextView detailSong = ViewBindings.findChildViewById(rootView, id);
      if (detailSong == null) {
        break missingId;
      }

      id = R.id.detail_song_ll;
      LinearLayout detailSongLl = ViewBindings.findChildViewById(rootView, id);
      if (detailSongLl == null) {
        break missingId;
      }

      // detail_status has no container lookup after it, so detail_tiao follows directly.
      id = R.id.detail_status;
      TextView detailStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailStatus == null) {
        break missingId;
      }

      id = R.id.detail_tiao;
      TextView detailTiao = ViewBindings.findChildViewById(rootView, id);
      if (detailTiao == null) {
        break missingId;
      }

      id = R.id.detail_tiao_ll;
      LinearLayout detailTiaoLl = ViewBindings.findChildViewById(rootView, id);
      if (detailTiaoLl == null) {
        break missingId;
      }

      id = R.id.detail_ticket;
      TextView detailTicket = ViewBindings.findChildViewById(rootView, id);
      if (detailTicket == null) {
        break missingId;
      }

      id = R.id.detail_ticket_ll;
      LinearLayout detailTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (detailTicketLl == null) {
        break missingId;
      }

      // detail_total also has no container; the next lookup is detail_tui.
      id = R.id.detail_total;
      TextView detailTotal = ViewBindings.findChildViewById(rootView, id);
      if (detailTotal == null) {
        break missingId;
      }

      id = R.id.detail_tui;
      TextView detailTui = ViewBindings.findChildViewById(rootView, id);
      if (detailTui == null) {
        break missingId;
      }

      id = R.id.detail_tui_ll;
      LinearLayout detailTuiLl = ViewBindings.findChildViewById(rootView, id);
      if (detailTuiLl == null) {
        break missingId;
      }

      id = R.id.detail_type;
      TextView detailType = ViewBindings.findChildViewById(rootView, id);
      if (detailType == null) {
        break missingId;
      }

      id = R.id.detail_type_ll;
      LinearLayout detailTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (detailTypeLl == null) {
        break missingId;
      }

      id = R.id.detail_wan;
      TextView detailWan = ViewBindings.findChildViewById(rootView, id);
      if (detailWan == null) {
        break missingId;
      }

      id = R.id.detail_wan_ll;
      LinearLayout detailWanLl = ViewBindings.findChildViewById(rootView, id);
      if (detailWanLl == null) {
        break missingId;
      }

      id = R.id.detail_yewu;
      TextView detailYewu = ViewBindings.findChildViewById(rootView, id);
      if (detailYewu == null) {
        break missingId;
      }

      id = R.id.detail_yewu_ll;
      LinearLayout detailYewuLl = ViewBindings.findChildViewById(rootView, id);
      if (detailYewuLl == null) {
        break missingId;
      }

      id = R.id.detail_you;
      TextView detailYou = ViewBindings.findChildViewById(rootView, id);
      if (detailYou == null) {
        break missingId;
      }

      id = R.id.detail_you_ll;
      LinearLayout detailYouLl = ViewBindings.findChildViewById(rootView, id);
      if (detailYouLl == null) {
        break missingId;
      }

      id = R.id.detail_yu;
      TextView detailYu = ViewBindings.findChildViewById(rootView, id);
      if (detailYu == null) {
        break missingId;
      }

      id = R.id.detail_yu_ll;
      LinearLayout detailYuLl = ViewBindings.findChildViewById(rootView, id);
      if (detailYuLl == null) {
        break missingId;
      }

      id = R.id.detail_yue;
      TextView detailYue = ViewBindings.findChildViewById(rootView, id);
      if (detailYue == null) {
        break missingId;
      }

      // ImageView lookup between the detail_yue text view and its container, the last of the three
      // ImageViews.
      id = R.id.detail_yue_edit;
      ImageView detailYueEdit = ViewBindings.findChildViewById(rootView, id);
      if (detailYueEdit == null) {
        break missingId;
      }

      id = R.id.detail_yue_ll;
      LinearLayout detailYueLl = ViewBindings.findChildViewById(rootView, id);
      if (detailYueLl == null) {
        break missingId;
      }

      id = R.id.detail_zhan;
      TextView detailZhan = ViewBindings.findChildViewById(rootView, id);
      if (detailZhan == null) {
        break missingId;
      }

      id = R.id.detail_zhan_ll;
      LinearLayout detailZhanLl = ViewBindings.findChildViewById(rootView, id);
      if (detailZhanLl == null) {
        break missingId;
      }

      id = R.id.detail_zhe;
      TextView detailZhe = ViewBindings.findChildViewById(rootView, id);
      if (detailZhe == null) {
        break missingId;
      }

      id = R.id.detail_zhe_ll;
      LinearLayout detailZheLl = ViewBindings.findChildViewById(rootView, id);
      if (detailZheLl == null) {
        break missingId;
      }

      // Lookups now leave the detail prefix; their order still follows the sorted field names, so
      // dzsp comes before review and zzsp.
      id = R.id.dzsp_ll;
      LinearLayout dzspLl = ViewBindings.findChildViewById(rootView, id);
      if (dzspLl == null) {
        break missingId;
      }

      id = R.id.dzsp_num;
      TextView dzspNum = ViewBindings.findChildViewById(rootView, id);
      if (dzspNum == null) {
        break missingId;
      }

      id = R.id.review_barrel;
      TextView reviewBarrel = ViewBindings.findChildViewById(rootView, id);
      if (reviewBarrel == null) {
        break missingId;
      }

      id = R.id.review_barrel_ll;
      LinearLayout reviewBarrelLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewBarrelLl == null) {
        break missingId;
      }

      id = R.id.zzsp_ll;
      LinearLayout zzspLl = ViewBindings.findChildViewById(rootView, id);
      if (zzspLl == null) {
        break missingId;
      }

      // Last lookup; only once it succeeds does control reach the constructor, so reaching the
      // next statement means every required view was found.
      id = R.id.zzsp_num;
      TextView zzspNum = ViewBindings.findChildViewById(rootView, id);
      if (zzspNum == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws a ClassCastException if the layout's root is
      // another class. The argument list must match the constructor's parameter order one for one.
      return new ActivityDeliverDetailBinding((LinearLayout) rootView, detailAdress,
          detailAdressCopy, detailAmount, detailAmountLl, detailBottom, detailBtn1, detailBtn2,
          detailBtn3, detailBucket, detailBucketLl, detailCall, detailCmemo, detailCmemoLl,
          detailCoin, detailCoinLl, detailCreate, detailDa, detailDaLl, detailDan, detailDanLl,
          detailDeliver, detailDeliverLl, detailDispatch, detailDispatchLl, detailFa, detailFaLl,
          detailFee, detailFeeLl, detailFu, detailFuLl, detailHui, detailHuiLl, detailHuo,
          detailHuoLl, detailJie, detailJieLl, detailList, detailMai, detailMaiLl, detailMeiFu,
          detailMeiLl, detailMeiShou, detailMember, detailMethod, detailMethodLl, detailName,
          detailNum, detailNumCopy, detailPai, detailPaiLl, detailPay, detailPayLl, detailPei,
          detailPeiLl, detailPhoto, detailPhotoLl, detailRen, detailRenLl, detailShi, detailShiLl,
          detailShou, detailShouLl, detailShui, detailShuiLl, detailSign, detailSignLl, detailSong,
          detailSongLl, detailStatus, detailTiao, detailTiaoLl, detailTicket, detailTicketLl,
          detailTotal, detailTui, detailTuiLl, detailType, detailTypeLl, detailWan, detailWanLl,
          detailYewu, detailYewuLl, detailYou, detailYouLl, detailYu, detailYuLl, detailYue,
          detailYueEdit, detailYueLl, detailZhan, detailZhanLl, detailZhe, detailZheLl, dzspLl,
          dzspNum, reviewBarrel, reviewBarrelLl, zzspLl, zzspNum);
    }
    // Reached only by a break, with id holding the ID that was not found. getResourceName turns it
    // into the full name in package:type/entry form, for example ending in id/detail_amount for
    // the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout missing any required view
    // fails at bind time instead of at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

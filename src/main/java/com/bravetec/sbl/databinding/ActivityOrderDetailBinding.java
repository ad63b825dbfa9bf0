/*
 * Wraps the activity_order_detail layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Callers either use one of the two inflate methods or
 * hand an already inflated view tree to bind, and both paths end in bind. bind looks up 109 child
 * views by resource ID in a fixed order and only then calls the private constructor with all of
 * them. The root must be a LinearLayout, and every listed ID must be present with a compatible
 * view class; otherwise bind throws instead of returning a partly filled object. Once built, the
 * object only hands out view references and holds no other state.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * This is the top of the wrapped view tree and is what getRoot returns. bind casts the view it
   * was given to LinearLayout, so a layout whose top element is some other class fails there with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the view bind finds under R.id.detail_adress, which is the first ID it checks. A
   * layout lacking it fails before any other lookup. The field is final, so callers cannot
   * reassign it, but they can change the view's text and visibility freely.
   */
  @NonNull
  public final TextView detailAdress;

  /**
   * This is a separate view with its own ID, detail_adress_copy, not an alias of detailAdress.
   * Both IDs must exist in the layout, or bind stops with the missing-view error.
   */
  @NonNull
  public final TextView detailAdressCopy;

  /**
   * This field holds a TextView, so the element at R.id.detail_amount must be a TextView or a
   * subclass of it, such as an EditText or Button. A different class fails in bind with a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final TextView detailAmount;

  @NonNull
  public final TextView detailBarrel;

  /**
   * This is the first of many LinearLayout fields whose names end in Ll. Each is looked up and
   * checked on its own, so having detailBarrel in the layout does not make detailBarrelLl
   * optional.
   */
  @NonNull
  public final LinearLayout detailBarrelLl;

  /**
   * This is a LinearLayout even though its name lacks the Ll suffix. Its type, not its name,
   * decides what element class the layout may use at R.id.detail_bottom.
   */
  @NonNull
  public final LinearLayout detailBottom;

  /**
   * detailBtn1, detailBtn2 and detailBtn3 are declared as TextView, not Button. Any clickable
   * TextView subclass in the layout therefore satisfies bind, while a plain View at these IDs does
   * not.
   */
  @NonNull
  public final TextView detailBtn1;

  @NonNull
  public final TextView detailBtn2;

  @NonNull
  public final TextView detailBtn3;

  @NonNull
  public final TextView detailBucket;

  @NonNull
  public final LinearLayout detailBucketLl;

  /**
   * This field is an ImageView, so the element at R.id.detail_call must be an ImageView or a
   * subclass of it, such as AppCompatImageView.
   */
  @NonNull
  public final ImageView detailCall;

  @NonNull
  public final TextView detailCmemo;

  @NonNull
  public final LinearLayout detailCmemoLl;

  @NonNull
  public final TextView detailCoin;

  @NonNull
  public final LinearLayout detailCoinLl;

  /**
   * This is looked up under R.id.detail_create like the others. The binding never writes text into
   * it; whatever it shows comes from the layout XML until a caller sets it.
   */
  @NonNull
  public final TextView detailCreate;

  @NonNull
  public final TextView detailCupboard;

  @NonNull
  public final LinearLayout detailCupboardLl;

  @NonNull
  public final TextView detailDa;

  @NonNull
  public final LinearLayout detailDaLl;

  @NonNull
  public final TextView detailDan;

  @NonNull
  public final LinearLayout detailDanLl;

  @NonNull
  public final TextView detailDeliver;

  @NonNull
  public final LinearLayout detailDeliverLl;

  @NonNull
  public final TextView detailDispatch;

  @NonNull
  public final LinearLayout detailDispatchLl;

  @NonNull
  public final TextView detailFa;

  @NonNull
  public final LinearLayout detailFaLl;

  @NonNull
  public final TextView detailFee;

  @NonNull
  public final LinearLayout detailFeeLl;

  @NonNull
  public final TextView detailFu;

  @NonNull
  public final LinearLayout detailFuLl;

  @NonNull
  public final TextView detailHui;

  @NonNull
  public final LinearLayout detailHuiLl;

  @NonNull
  public final TextView detailHuo;

  @NonNull
  public final LinearLayout detailHuoLl;

  @NonNull
  public final TextView detailJie;

  @NonNull
  public final LinearLayout detailJieLl;

  /**
   * This is a RecyclerView. The binding only supplies the reference, so a layout manager and an
   * adapter must be attached by the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView detailList;

  /**
   * detailLog1 and detailLog2 are independent TextViews with distinct IDs. bind checks detail_log1
   * before detail_log2, so if both are absent the error names detail_log1.
   */
  @NonNull
  public final TextView detailLog1;

  @NonNull
  public final TextView detailLog2;

  /**
   * Unlike the other fields ending in Ll, this one is typed ConstraintLayout. The element at
   * R.id.detail_log_ll must be a ConstraintLayout or a subclass of it; a LinearLayout there makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout detailLogLl;

  @NonNull
  public final TextView detailMai;

  @NonNull
  public final LinearLayout detailMaiLl;

  @NonNull
  public final TextView detailMeiFu;

  /**
   * There is no detailMei TextView to go with this container. The fields around it are detailMeiFu
   * and detailMeiShou, and bind checks detail_mei_fu, then detail_mei_ll, then detail_mei_shou.
   */
  @NonNull
  public final LinearLayout detailMeiLl;

  @NonNull
  public final TextView detailMeiShou;

  /**
   * This is a LinearLayout without the Ll suffix, like detailBottom. It is found under
   * R.id.detail_member.
   */
  @NonNull
  public final LinearLayout detailMember;

  @NonNull
  public final TextView detailMethod;

  @NonNull
  public final LinearLayout detailMethodLl;

  @NonNull
  public final TextView detailName;

  /**
   * detailNum and detailNumCopy are two distinct TextViews at detail_num and detail_num_copy.
   * Changing one has no effect on the other.
   */
  @NonNull
  public final TextView detailNum;

  @NonNull
  public final TextView detailNumCopy;

  @NonNull
  public final TextView detailPai;

  @NonNull
  public final LinearLayout detailPaiLl;

  @NonNull
  public final TextView detailPay;

  @NonNull
  public final LinearLayout detailPayLl;

  @NonNull
  public final TextView detailPei;

  @NonNull
  public final LinearLayout detailPeiLl;

  /**
   * This is the second RecyclerView in the binding, separate from detailList. Each needs its own
   * adapter and layout manager, supplied by the caller.
   */
  @NonNull
  public final RecyclerView detailPhoto;

  @NonNull
  public final LinearLayout detailPhotoLl;

  @NonNull
  public final TextView detailRen;

  @NonNull
  public final LinearLayout detailRenLl;

  @NonNull
  public final TextView detailShi;

  @NonNull
  public final LinearLayout detailShiLl;

  /**
   * This sits under its own ID, detail_shi_name, and is distinct from detailShi and detailShiLl.
   */
  @NonNull
  public final TextView detailShiName;

  @NonNull
  public final TextView detailShou;

  @NonNull
  public final LinearLayout detailShouLl;

  @NonNull
  public final TextView detailShui;

  @NonNull
  public final LinearLayout detailShuiLl;

  /**
   * This is the second ImageView field, after detailCall. Its element must be an ImageView or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final ImageView detailSign;

  @NonNull
  public final LinearLayout detailSignLl;

  @NonNull
  public final TextView detailSong;

  @NonNull
  public final LinearLayout detailSongLl;

  /**
   * detailStatus and detailTotal are plain TextViews with no paired Ll container field. Each must
   * still be present under its own ID.
   */
  @NonNull
  public final TextView detailStatus;

  @NonNull
  public final TextView detailTiao;

  @NonNull
  public final LinearLayout detailTiaoLl;

  @NonNull
  public final TextView detailTicket;

  @NonNull
  public final LinearLayout detailTicketLl;

  @NonNull
  public final TextView detailTotal;

  @NonNull
  public final TextView detailTui;

  @NonNull
  public final LinearLayout detailTuiLl;

  @NonNull
  public final TextView detailType;

  @NonNull
  public final LinearLayout detailTypeLl;

  @NonNull
  public final TextView detailUper;

  @NonNull
  public final LinearLayout detailUperLl;

  @NonNull
  public final TextView detailWan;

  @NonNull
  public final LinearLayout detailWanLl;

  @NonNull
  public final TextView detailYou;

  @NonNull
  public final LinearLayout detailYouLl;

  @NonNull
  public final TextView detailYu;

  @NonNull
  public final LinearLayout detailYuLl;

  @NonNull
  public final TextView detailYue;

  @NonNull
  public final LinearLayout detailYueLl;

  @NonNull
  public final TextView detailZhan;

  @NonNull
  public final LinearLayout detailZhanLl;

  @NonNull
  public final TextView detailZhe;

  @NonNull
  public final LinearLayout detailZheLl;

  /**
   * This is the first field whose name does not begin with detail. bind still reaches it through
   * the same alphabetical ID order, right after detail_zhe_ll.
   */
  @NonNull
  public final LinearLayout dzspLl;

  @NonNull
  public final TextView dzspNum;

  /**
   * The ID here is the bare name layout. findChildViewById searches only beneath the root passed
   * to bind, so other layouts that declare the same ID do not interfere.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout sftypeLl;

  /**
   * sftypeName and sftypeNum are separate TextViews. Both sit alongside the sftypeLl container,
   * and each is checked on its own.
   */
  @NonNull
  public final TextView sftypeName;

  @NonNull
  public final TextView sftypeNum;

  /**
   * This field is typed View, so any element class at R.id.view1 satisfies bind; only its presence
   * is checked. The same holds for view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final LinearLayout zzspLl;

  /**
   * This is the last ID bind checks. Reaching it means all 108 earlier lookups succeeded.
   */
  @NonNull
  public final TextView zzspNum;

  /**
   * The constructor stores each argument into the field of the same name with no checks of its
   * own, relying on bind's null tests. Its parameter order must match bind's argument list
   * exactly. Many neighbouring parameters share the type TextView or LinearLayout, so swapping two
   * of them in either list still compiles but wires a field to the wrong view.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailAdress, @NonNull TextView detailAdressCopy,
      @NonNull TextView detailAmount, @NonNull TextView detailBarrel,
      @NonNull LinearLayout detailBarrelLl, @NonNull LinearLayout detailBottom,
      @NonNull TextView detailBtn1, @NonNull TextView detailBtn2, @NonNull TextView detailBtn3,
      @NonNull TextView detailBucket, @NonNull LinearLayout detailBucketLl,
      @NonNull ImageView detailCall, @NonNull TextView detailCmemo,
      @NonNull LinearLayout detailCmemoLl, @NonNull TextView detailCoin,
      @NonNull LinearLayout detailCoinLl, @NonNull TextView detailCreate,
      @NonNull TextView detailCupboard, @NonNull LinearLayout detailCupboardLl,
      @NonNull TextView detailDa, @NonNull LinearLayout detailDaLl, @NonNull TextView detailDan,
      @NonNull LinearLayout detailDanLl, @NonNull TextView detailDeliver,
      @NonNull LinearLayout detailDeliverLl, @NonNull TextView detailDispatch,
      @NonNull LinearLayout detailDispatchLl, @NonNull TextView detailFa,
      @NonNull LinearLayout detailFaLl, @NonNull TextView detailFee,
      @NonNull LinearLayout detailFeeLl, @NonNull TextView detailFu, @NonNull LinearLayout detailFuLl,
      @NonNull TextView detailHui, @NonNull LinearLayout detailHuiLl, @NonNull TextView detailHuo,
      @NonNull LinearLayout detailHuoLl, @NonNull TextView detailJie,
      @NonNull LinearLayout detailJieLl, @NonNull RecyclerView detailList,
      @NonNull TextView detailLog1, @NonNull TextView detailLog2,
      @NonNull ConstraintLayout detailLogLl, @NonNull TextView detailMai,
      @NonNull LinearLayout detailMaiLl, @NonNull TextView detailMeiFu,
      @NonNull LinearLayout detailMeiLl, @NonNull TextView detailMeiShou,
      @NonNull LinearLayout detailMember, @NonNull TextView detailMethod,
      @NonNull LinearLayout detailMethodLl, @NonNull TextView detailName,
      @NonNull TextView detailNum, @NonNull TextView detailNumCopy, @NonNull TextView detailPai,
      @NonNull LinearLayout detailPaiLl, @NonNull TextView detailPay,
      @NonNull LinearLayout detailPayLl, @NonNull TextView detailPei,
      @NonNull LinearLayout detailPeiLl, @NonNull RecyclerView detailPhoto,
      @NonNull LinearLayout detailPhotoLl, @NonNull TextView detailRen,
      @NonNull LinearLayout detailRenLl, @NonNull TextView detailShi,
      @NonNull LinearLayout detailShiLl, @NonNull TextView detailShiName,
      @NonNull TextView detailShou, @NonNull LinearLayout detailShouLl, @NonNull TextView detailShui,
      @NonNull LinearLayout detailShuiLl, @NonNull ImageView detailSign,
      @NonNull LinearLayout detailSignLl, @NonNull TextView detailSong,
      @NonNull LinearLayout detailSongLl, @NonNull TextView detailStatus,
      @NonNull TextView detailTiao, @NonNull LinearLayout detailTiaoLl,
      @NonNull TextView detailTicket, @NonNull LinearLayout detailTicketLl,
      @NonNull TextView detailTotal, @NonNull TextView detailTui, @NonNull LinearLayout detailTuiLl,
      @NonNull TextView detailType, @NonNull LinearLayout detailTypeLl,
      @NonNull TextView detailUper, @NonNull LinearLayout detailUperLl,
      @NonNull TextView detailWan, @NonNull LinearLayout detailWanLl, @NonNull TextView detailYou,
      @NonNull LinearLayout detailYouLl, @NonNull TextView detailYu, @NonNull LinearLayout detailYuLl,
      @NonNull TextView detailYue, @NonNull LinearLayout detailYueLl, @NonNull TextView detailZhan,
      @NonNull LinearLayout detailZhanLl, @NonNull TextView detailZhe,
      @NonNull LinearLayout detailZheLl, @NonNull LinearLayout dzspLl,
      @NonNull TextView dzspNum, @NonNull LinearLayout layout, @NonNull LinearLayout sftypeLl,
      @NonNull TextView sftypeName, @NonNull TextView sftypeNum, @NonNull View view1,
      @NonNull View view2, @NonNull LinearLayout zzspLl, @NonNull TextView zzspNum) {
    // The assignments are independent, so their order has no effect. What matters is that each
    // final field receives exactly one value here, which Java enforces at compile time.
    this.rootView = rootView;
    this.detailAdress = detailAdress;
    this.detailAdressCopy = detailAdressCopy;
    this.detailAmount = detailAmount;
    this.detailBarrel = detailBarrel;
    this.detailBarrelLl = detailBarrelLl;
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
    this.detailCupboard = detailCupboard;
    this.detailCupboardLl = detailCupboardLl;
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
    this.detailLog1 = detailLog1;
    this.detailLog2 = detailLog2;
    this.detailLogLl = detailLogLl;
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
    this.detailShiName = detailShiName;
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
    this.detailUper = detailUper;
    this.detailUperLl = detailUperLl;
    this.detailWan = detailWan;
    this.detailWanLl = detailWanLl;
    this.detailYou = detailYou;
    this.detailYouLl = detailYouLl;
    this.detailYu = detailYu;
    this.detailYuLl = detailYuLl;
    this.detailYue = detailYue;
    this.detailYueLl = detailYueLl;
    this.detailZhan = detailZhan;
    this.detailZhanLl = detailZhanLl;
    this.detailZhe = detailZhe;
    this.detailZheLl = detailZheLl;
    this.dzspLl = dzspLl;
    this.dzspNum = dzspNum;
    this.layout = layout;
    this.sftypeLl = sftypeLl;
    this.sftypeName = sftypeName;
    this.sftypeNum = sftypeNum;
    this.view1 = view1;
    this.view2 = view2;
    this.zzspLl = zzspLl;
    // After this line every final field holds a reference. A field added to the class without a
    // matching assignment here would not compile.
    this.zzspNum = zzspNum;
  }

  /**
   * getRoot returns the same view object that was passed to bind, or that inflate produced, with
   * no lookup or copy. That is the view to add to a container, for example through setContentView,
   * when inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent. LayoutInflater therefore creates no LayoutParams from the root
   * element's layout_ attributes, and whatever container later receives getRoot supplies its own.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // It delegates with attachToParent false. The null parent is never dereferenced, because the
    // three-argument version touches parent only when attaching.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, the method
   * calls parent.addView directly, so a null parent then throws a NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asked to attach. With true, LayoutInflater.inflate
    // returns the parent rather than the new root, and bind would then search and cast the parent.
    // A non-null parent still lets the inflater build LayoutParams for the root from its layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing view, the inflated
      // tree has already been added to the parent.
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the lookups and the failure behaviour are
    // identical whichever entry point is used.
    return bind(root);
  }

  /**
   * The method accepts any view tree whose root is a LinearLayout and which contains all 109 IDs
   * below the root with compatible classes. Each call builds a new binding, so binding the same
   * root twice gives two objects holding the same view references.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that just failed. The error message after the block is built from it.
    int id;
    // Every failed lookup breaks out of this block. The only other exit is the return at its end,
    // so reaching the throw below always means a lookup returned null.
    missingId: {
      // Lookups run in alphabetical order of ID name, from detail_adress to zzsp_num, and stop at
      // the first miss. For example, if both detail_fee and detail_zhe are absent, the error names
      // detail_fee, because detail_fee comes first in this sequence.
      id = R.id.detail_adress;
      // findChildViewById searches only the root's children and their descendants, never the root
      // view itself. If an ID appears more than once, the first match in child order wins. The
      // result type is inferred from the declared local, so a view of the wrong class throws
      // ClassCastException here rather than taking the missing-view path.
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

      id = R.id.detail_barrel;
      TextView detailBarrel = ViewBindings.findChildViewById(rootView, id);
      if (detailBarrel == null) {
        break missingId;
      }

      id = R.id.detail_barrel_ll;
      LinearLayout detailBarrelLl = ViewBindings.findChildViewById(rootView, id);
      if (detailBarrelLl == null) {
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

      id = R.id.detail_call;
      // This is the first non-TextView, non-LinearLayout lookup. The view found at detail_call is
      // cast to ImageView on assignment.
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

      id = R.id.detail_cupboard;
      TextView detailCupboard = ViewBindings.findChildViewById(rootView, id);
      if (detailCupboard == null) {
        break missingId;
      }

      id = R.id.detail_cupboard_ll;
      LinearLayout detailCupboardLl = ViewBindings.findChildViewById(rootView, id);
      if (detailCupboardLl == null) {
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

      id = R.id.detail_list;
      // The element at detail_list must be an androidx RecyclerView or a subclass of it. A
      // ListView or other scrolling container at this ID fails the implicit cast.
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.detail_log1;
      TextView detailLog1 = ViewBindings.findChildViewById(rootView, id);
      if (detailLog1 == null) {
        break missingId;
      }

      id = R.id.detail_log2;
      TextView detailLog2 = ViewBindings.findChildViewById(rootView, id);
      if (detailLog2 == null) {
        break missingId;
      }

      id = R.id.detail_log_ll;
      // This lookup casts to ConstraintLayout, not LinearLayout, even though the ID ends in _ll.
      ConstraintLayout detailLogLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLogLl == null) {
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

      id = R.id.detail_shi_name;
      TextView detailShiName = ViewBindings.findChildViewById(rootView, id);
      if (detailShiName == null) {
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

      id = R.id.detail_uper;
      TextView detailUper = ViewBindings.findChildViewById(rootView, id);
      if (detailUper == null) {
        break missingId;
      }

      id = R.id.detail_uper_ll;
      LinearLayout detailUperLl = ViewBindings.findChildViewById(rootView, id);
      if (detailUperLl == null) {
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

      id = R.id.layout;
      // A missing view here produces an error message ending in id/layout, which can be easy to
      // misread as referring to a layout resource rather than a view ID.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.sftype_ll;
      LinearLayout sftypeLl = ViewBindings.findChildViewById(rootView, id);
      if (sftypeLl == null) {
        break missingId;
      }

      id = R.id.sftype_name;
      TextView sftypeName = ViewBindings.findChildViewById(rootView, id);
      if (sftypeName == null) {
        break missingId;
      }

      id = R.id.sftype_num;
      TextView sftypeNum = ViewBindings.findChildViewById(rootView, id);
      if (sftypeNum == null) {
        break missingId;
      }

      id = R.id.view1;
      // The local is typed View, so the implicit cast always succeeds and only the null check
      // below can fail. The same applies to view2.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.zzsp_ll;
      LinearLayout zzspLl = ViewBindings.findChildViewById(rootView, id);
      if (zzspLl == null) {
        break missingId;
      }

      id = R.id.zzsp_num;
      // When this lookup passes, all 109 views exist, and control falls through to the return
      // instead of the throw.
      TextView zzspNum = ViewBindings.findChildViewById(rootView, id);
      if (zzspNum == null) {
        break missingId;
      }

      // rootView is cast here, after every lookup has passed. A root that is not a LinearLayout,
      // but whose children include all 109 IDs, therefore throws ClassCastException, not the
      // missing-view error. The argument order must match the constructor's parameter list.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, detailAdress, detailAdressCopy,
          detailAmount, detailBarrel, detailBarrelLl, detailBottom, detailBtn1, detailBtn2,
          detailBtn3, detailBucket, detailBucketLl, detailCall, detailCmemo, detailCmemoLl,
          detailCoin, detailCoinLl, detailCreate, detailCupboard, detailCupboardLl, detailDa,
          detailDaLl, detailDan, detailDanLl, detailDeliver, detailDeliverLl, detailDispatch,
          detailDispatchLl, detailFa, detailFaLl, detailFee, detailFeeLl, detailFu, detailFuLl,
          detailHui, detailHuiLl, detailHuo, detailHuoLl, detailJie, detailJieLl, detailList,
          detailLog1, detailLog2, detailLogLl, detailMai, detailMaiLl, detailMeiFu, detailMeiLl,
          detailMeiShou, detailMember, detailMethod, detailMethodLl, detailName, detailNum,
          detailNumCopy, detailPai, detailPaiLl, detailPay, detailPayLl, detailPei, detailPeiLl,
          detailPhoto, detailPhotoLl, detailRen, detailRenLl, detailShi, detailShiLl, detailShiName,
          detailShou, detailShouLl, detailShui, detailShuiLl, detailSign, detailSignLl, detailSong,
          detailSongLl, detailStatus, detailTiao, detailTiaoLl, detailTicket, detailTicketLl,
          detailTotal, detailTui, detailTuiLl, detailType, detailTypeLl, detailUper, detailUperLl,
          detailWan, detailWanLl, detailYou, detailYouLl, detailYu, detailYuLl, detailYue,
          detailYueLl, detailZhan, detailZhanLl, detailZhe, detailZheLl, dzspLl, dzspNum, layout,
          sftypeLl, sftypeName, sftypeNum, view1, view2, zzspLl, zzspNum);
    }
    // This line is reached only through a break. getResourceName turns the int ID into a
    // package:type/entry string, so a missing detail_fee yields a message ending in
    // :id/detail_fee.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding with unset
    // fields. The exception is a NullPointerException; a catch written for other exception types
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

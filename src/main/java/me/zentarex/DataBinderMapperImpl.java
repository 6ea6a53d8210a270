/*
 * Turns a layout resource id and an inflated view into the binding object for one of seven
 * layouts. Each layout has a plain and a layout-ar variant, and the two are told apart only by the
 * root view's tag string. A static SparseIntArray first maps the R.layout id to a small internal
 * constant. getDataBinder switches on that constant and compares the tag to choose the Impl or
 * ArImpl class. getLayoutId works the other way, from a tag back to the R.layout id, through a
 * holder-class HashMap. Unknown ids or tags give null or 0, while a known layout with a missing or
 * unmatched tag throws.
 */
package me.zentarex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zentarex.databinding.ActivityBaseZentarexBindingArImpl;
import me.zentarex.databinding.ActivityBaseZentarexBindingImpl;
import me.zentarex.databinding.ActivityCreditCardBindingArImpl;
import me.zentarex.databinding.ActivityCreditCardBindingImpl;
import me.zentarex.databinding.ActivityFawryBindingArImpl;
import me.zentarex.databinding.ActivityFawryBindingImpl;
import me.zentarex.databinding.ActivityPaymentMethodsBindingArImpl;
import me.zentarex.databinding.ActivityPaymentMethodsBindingImpl;
import me.zentarex.databinding.ActivityThreeDSecureBindingArImpl;
import me.zentarex.databinding.ActivityThreeDSecureBindingImpl;
import me.zentarex.databinding.FragmentMenuBindingArImpl;
import me.zentarex.databinding.FragmentMenuBindingImpl;
import me.zentarex.databinding.PopupDialogSureBindingArImpl;
import me.zentarex.databinding.PopupDialogSureBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can stand for "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBASECOWPAY = 1;

  private static final int LAYOUT_ACTIVITYCREDITCARD = 2;

  private static final int LAYOUT_ACTIVITYFAWRY = 3;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 4;

  private static final int LAYOUT_ACTIVITYTHREEDSECURE = 5;

  private static final int LAYOUT_FRAGMENTMENU = 6;

  private static final int LAYOUT_POPUPDIALOGSURE = 7;

  /**
   * Keys are R.layout ids and values are the constants above; the capacity of 7 matches the seven
   * put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.zentarex.R.layout.activity_base_zentarex, LAYOUT_ACTIVITYBASECOWPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.zentarex.R.layout.activity_credit_card, LAYOUT_ACTIVITYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.zentarex.R.layout.activity_fawry, LAYOUT_ACTIVITYFAWRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.zentarex.R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.zentarex.R.layout.activity_three_d_secure, LAYOUT_ACTIVITYTHREEDSECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.zentarex.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.zentarex.R.layout.popup_dialog_sure, LAYOUT_POPUPDIALOGSURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an R.layout id that was never put in the table yields 0, fails the > 0 test, and
    // the method returns null without looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only thing that separates the plain variant from the layout-ar variant, so
      // a mapped layout cannot be bound without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Tags are compared by exact string equality, so the order of the two checks in each case
        // does not change the result; any other tag reaches the IllegalArgumentException.
        case  LAYOUT_ACTIVITYBASECOWPAY: {
          if ("layout-ar/activity_base_zentarex_0".equals(tag)) {
            return new ActivityBaseZentarexBindingArImpl(component, view);
          }
          if ("layout/activity_base_zentarex_0".equals(tag)) {
            return new ActivityBaseZentarexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_zentarex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITCARD: {
          if ("layout-ar/activity_credit_card_0".equals(tag)) {
            return new ActivityCreditCardBindingArImpl(component, view);
          }
          if ("layout/activity_credit_card_0".equals(tag)) {
            return new ActivityCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAWRY: {
          if ("layout/activity_fawry_0".equals(tag)) {
            return new ActivityFawryBindingImpl(component, view);
          }
          if ("layout-ar/activity_fawry_0".equals(tag)) {
            return new ActivityFawryBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fawry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHODS: {
          if ("layout-ar/activity_payment_methods_0".equals(tag)) {
            return new ActivityPaymentMethodsBindingArImpl(component, view);
          }
          if ("layout/activity_payment_methods_0".equals(tag)) {
            return new ActivityPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDSECURE: {
          if ("layout-ar/activity_three_d_secure_0".equals(tag)) {
            return new ActivityThreeDSecureBindingArImpl(component, view);
          }
          if ("layout/activity_three_d_secure_0".equals(tag)) {
            return new ActivityThreeDSecureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_d_secure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          if ("layout-ar/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDIALOGSURE: {
          if ("layout-ar/popup_dialog_sure_0".equals(tag)) {
            return new PopupDialogSureBindingArImpl(component, view);
          }
          if ("layout/popup_dialog_sure_0".equals(tag)) {
            return new PopupDialogSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_sure is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and only for presence: this path builds no binding
      // and returns null once the tag exists.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, because HashMap.get(null) would otherwise be
    // reached.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is absent from the map gives 0, the same "not found" value that the
    // SparseIntArray uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and only 0 is put in the table, so ids such
    // as code (1) or price (4) return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns the base adapters mapper from the data binding library as this mapper's single
    // dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes a nested holder class on first access to its static field, so this table is
   * built only when an id is first converted.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds two tags per layout, which makes 14 entries. Both tags of a pair point at the same
     * R.layout id, so the result of getLayoutId does not show which variant the tag named.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout-ar/activity_base_zentarex_0", me.zentarex.R.layout.activity_base_zentarex);
      sKeys.put("layout/activity_base_zentarex_0", me.zentarex.R.layout.activity_base_zentarex);
      sKeys.put("layout-ar/activity_credit_card_0", me.zentarex.R.layout.activity_credit_card);
      sKeys.put("layout/activity_credit_card_0", me.zentarex.R.layout.activity_credit_card);
      sKeys.put("layout/activity_fawry_0", me.zentarex.R.layout.activity_fawry);
      sKeys.put("layout-ar/activity_fawry_0", me.zentarex.R.layout.activity_fawry);
      sKeys.put("layout-ar/activity_payment_methods_0", me.zentarex.R.layout.activity_payment_methods);
      sKeys.put("layout/activity_payment_methods_0", me.zentarex.R.layout.activity_payment_methods);
      sKeys.put("layout-ar/activity_three_d_secure_0", me.zentarex.R.layout.activity_three_d_secure);
      sKeys.put("layout/activity_three_d_secure_0", me.zentarex.R.layout.activity_three_d_secure);
      sKeys.put("layout/fragment_menu_0", me.zentarex.R.layout.fragment_menu);
      sKeys.put("layout-ar/fragment_menu_0", me.zentarex.R.layout.fragment_menu);
      sKeys.put("layout-ar/popup_dialog_sure_0", me.zentarex.R.layout.popup_dialog_sure);
      sKeys.put("layout/popup_dialog_sure_0", me.zentarex.R.layout.popup_dialog_sure);
    }
  }
}

/*
 * Inflates data binding layouts under AppTheme and checks the bindings they produce. Views without
 * variables are reachable through their fields, and an included layout gets its own binding. A
 * Promo set as a variable shows its values after executePendingBindings.
 */
package com.tormevex.dalel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;
import com.tormevex.dalel.objects.Promo;
import com.tormevex.dalel.utils.TimeUtil;

import me.zentarex.BR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Gives inflate a parent to resolve layout params against; attachToParent is false, so roots
     * are never added to it.
     */
    private final ViewGroup parent = new FrameLayout(context);

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        // The binding type is inferred from the assignment; a layout whose binding is another
        // class fails there with a ClassCastException.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
    }

    @Test
    public void itemsWithoutVariablesBindTheirViews() {
        ItemCommentBinding comment = inflate(R.layout.item_comment);
        assertTrue(comment instanceof ItemCommentBindingImpl);
        assertSame(comment.tvItemCommentName, comment.getRoot().findViewById(R.id.tv_item_comment_name));
        comment.tvItemCommentBody.setText("first comment");
        assertEquals("first comment", comment.tvItemCommentBody.getText().toString());

        ItemAnnouncementBinding announcement = inflate(R.layout.item_announcement);
        // The field for the layout's root view must be getRoot itself.
        assertSame(announcement.clItemAnnouncement, announcement.getRoot());
        assertSame(announcement.ivCover, announcement.getRoot().findViewById(R.id.iv_cover));

        ItemFaqBinding faq = inflate(R.layout.item_faq);
        ItemAnswerBinding answer = faq.icItemFaqBestAnswer;
        // The included layout's binding root is the view carrying the include's id.
        assertSame(answer.getRoot(), faq.getRoot().findViewById(R.id.ic_item_faq_best_answer));
        answer.tvItemAnswerUserName.setText("neighbour");
        assertEquals("neighbour", answer.tvItemAnswerUserName.getText().toString());
        // Expects true even though null is passed.
        assertTrue(answer.setVariable(BR.promo, null));
    }

    @Test
    public void promoVariableReachesTheTextViews() {
        Promo promo = new Promo();
        promo.setCode("AB12");
        promo.setDiscountPercent("15%");
        promo.setUsedOn("2024-03-01 10:00:00");

        ItemBusinessPromoCodeBinding binding = inflate(R.layout.item_business_promo_code);
        assertTrue(binding.setVariable(BR.promo, promo));
        // Applies the binding now rather than on the next frame, so the texts below are already
        // set.
        binding.executePendingBindings();

        assertSame(promo, binding.getPromo());
        assertEquals("AB12", binding.tvItemPromoCodeCode.getText().toString());
        assertEquals("15%", binding.tvItemPromoCodeDiscount.getText().toString());
        // The expected date goes through the same formatter, so the test does not fix the output
        // format.
        assertEquals(TimeUtil.formatDateString("2024-03-01 10:00:00"), binding.tvItemPromoCodeDate.getText().toString());
    }
}

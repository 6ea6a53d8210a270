/*
 * Builds https links that carry an item's kind and id. These go either to the system share sheet
 * together with the item's text or to the clipboard. Each public method picks the kind and the
 * text for one item type, then goes through link and then share or copy. Sharing an invitation
 * attaches no link.
 */
package com.tormevex.dalel.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tormevex.dalel.R
import com.tormevex.dalel.objects.Discount
import com.tormevex.dalel.objects.Invitation
import com.tormevex.dalel.objects.Offer
import com.tormevex.dalel.objects.Question

/**
 * Links to an offer, question or discount, https://dalel.example/<kind>?id=<id>; the detail
 * screens open them and read the id.
 */
object DeepLinkUtil {
    private const val LINK_HOST = "dalel.example"

    fun shareOffer(context: Context, offer: Offer) {
        share(context, offer.description, link("offer", offer.id))
    }

    fun copyOfferLink(context: Context, offer: Offer) {
        copy(context, link("offer", offer.id))
    }

    fun shareQuestion(context: Context, question: Question) {
        share(context, question.question, link("question", question.id))
    }

    fun copyQuestionLink(context: Context, question: Question) {
        copy(context, link("question", question.id))
    }

    fun shareDiscount(context: Context, discount: Discount) {
        share(context, discount.notes, link("discount", discount.id))
    }

    /**
     * The invitation text from the server, or the app's own with the invitation code.
     */
    fun shareInviteNeighbour(context: Context, invitation: Invitation) {
        // The elvis operator covers the whole concatenation, so the code is appended only to the
        // fallback text. A null code adds nothing but the trailing space.
        share(context, invitation.message
            ?: context.getString(R.string.message_invite_neighbour) + " " + invitation.invitationCode.orEmpty(), null)
    }

    /**
     * kind becomes the single path segment and id the id query parameter, which the builder
     * encodes. A null id gives an empty id value.
     */
    private fun link(kind: String, id: String?): String {
        return Uri.Builder().scheme("https").authority(LINK_HOST).appendPath(kind)
            .appendQueryParameter("id", id.orEmpty()).build().toString()
    }

    /**
     * Blank or null text is dropped, so the extra is the text and the link on separate lines, or
     * just the one present. With both absent, the extra is an empty string.
     */
    private fun share(context: Context, text: String?, link: String?) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(text?.takeIf { it.isNotBlank() }, link).joinToString("\n"))
        val chooser = Intent.createChooser(send, context.getString(R.string.share))
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs a new task.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    private fun copy(context: Context, link: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.copy_link), link))
    }
}

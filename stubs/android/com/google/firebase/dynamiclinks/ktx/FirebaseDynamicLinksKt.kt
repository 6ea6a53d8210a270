// Stand-in for the firebase-dynamic-links-ktx accessor (not served): Firebase.dynamicLinks hands back the real
// FirebaseDynamicLinks of firebase-dynamic-links.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

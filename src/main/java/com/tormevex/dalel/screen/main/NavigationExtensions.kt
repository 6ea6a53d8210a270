/*
 * Keeps one NavHostFragment per navigation graph, each with its own back stack, and switches
 * between them from a BottomNavigationView. Setup finds or adds a host for each graph under a tag
 * built from its index. It attaches only the host of the selected item, detaches the rest,
 * installs the select and reselect listeners, and then lets the intent's deep link pick a graph.
 * The first graph is the base: switching to another graph commits a back-stack entry named after
 * the first graph's tag, so back undoes the switch. A back-stack listener moves the bar's
 * selection home once that entry is gone. The returned LiveData holds the controller of the
 * selected graph.
 */
package com.tormevex.dalel.screen.main

import android.content.Intent
import android.util.SparseArray
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Manages one NavHostFragment per navigation graph, each with its own back stack, and swaps them
 * when a bottom navigation item is selected. The item ids must match the graph ids.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {

    // Maps each graph id, which is also its menu item id, to the tag of its host fragment.
    val graphIdToTagMap = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()

    var firstFragmentGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // After recreation, the host is found again by its tag instead of being added a second
        // time.
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)

        // The key is the id declared inside the graph, read from the controller, not the
        // navGraphId resource id.
        val graphId = navHostFragment.navController.graph.id

        if (index == 0) {
            firstFragmentGraphId = graphId
        }

        graphIdToTagMap[graphId] = fragmentTag

        // Only the selected graph stays attached; the others are detached until chosen.
        if (this.selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            // Only the first graph's host is made the primary navigation fragment here; another
            // selected host is attached without that status.
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    // These values are captured by the listeners below, which update them on every switch.
    var selectedItemTag = graphIdToTagMap[this.selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    setOnNavigationItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) {
            false
        } else {
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            if (selectedItemTag != newlySelectedItemTag) {
                // The first graph is the fixed start: everything above it is popped first.
                fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

                // Selecting the first graph needs only the pop above, so no new transaction is
                // made for it.
                if (firstFragmentTag != newlySelectedItemTag) {
                    // One transaction attaches the new host, makes it primary and detaches every
                    // other host. It is recorded under the first graph's tag, so back or the next
                    // switch reverses it whole.
                    fragmentManager.beginTransaction()
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        .apply {
                            graphIdToTagMap.forEach { _, fragmentTagIter ->
                                if (fragmentTagIter != newlySelectedItemTag) {
                                    detach(fragmentManager.findFragmentByTag(fragmentTagIter)!!)
                                }
                            }
                        }
                        .addToBackStack(firstFragmentTag)
                        .setReorderingAllowed(true)
                        .commit()
                }
                selectedItemTag = newlySelectedItemTag
                isOnFirstFragment = selectedItemTag == firstFragmentTag
                // Observers now receive the controller of the newly selected graph.
                selectedNavController.value = selectedFragment.navController
                true
            } else {
                false
            }
        }
    }

    // Reselecting an item never reaches the select listener above, so it is handled separately.
    setupItemReselected(graphIdToTagMap, fragmentManager)

    // Deep links are handled last, once the listeners are in place, so a changed selection goes
    // through the normal switch.
    setupDeepLinks(navGraphIds, fragmentManager, containerId, intent)

    // Back from another graph lands on the first one, so the bar selection follows it.
    fragmentManager.addOnBackStackChangedListener {
        // For example, on graph 2 back pops the switch entry, so the first tag is no longer on the
        // stack. The selection is then set to the first graph, which runs the select listener and
        // marks the first graph as current.
        if (!isOnFirstFragment && !fragmentManager.isOnBackStack(firstFragmentTag)) {
            this.selectedItemId = firstFragmentGraphId
        }

        // A controller left with no current destination is sent to its graph, which shows the
        // graph's start destination again.
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavController
}

/**
 * Offers the intent to every graph's controller, and selects the item of a graph that handles it
 * unless that item is already selected.
 */
private fun BottomNavigationView.setupDeepLinks(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // The hosts already exist at this point, so each one is looked up by its tag.
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        if (navHostFragment.navController.handleDeepLink(intent)
            && selectedItemId != navHostFragment.navController.graph.id
        ) {
            this.selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

/**
 * Reselecting the current item drops every destination above the graph's start destination and
 * keeps the start itself, because the second argument is false.
 */
private fun BottomNavigationView.setupItemReselected(
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    // Reselecting an item pops its graph back to the start destination.
    setOnNavigationItemReselectedListener { item ->
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        val navController = selectedFragment.navController
        navController.popBackStack(navController.graph.startDestination, false)
    }
}

/**
 * commitNow applies the change at once, so later tag lookups and attach calls see it.
 */
private fun detachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

/**
 * Also applied at once with commitNow; the primary flag is set only when the caller asks for it.
 */
private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

/**
 * Returns the host already added under the tag, or creates one for the graph and adds it to the
 * container at once.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }

    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

/**
 * Scans every back-stack entry for one whose name equals the given name.
 */
private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    val backStackCount = backStackEntryCount
    for (index in 0 until backStackCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Tags depend only on the index; for example, index 2 gives "bottomNavigation#2". The graph order
 * must therefore stay the same across recreations.
 */
private fun getFragmentTag(index: Int) = "bottomNavigation#$index"

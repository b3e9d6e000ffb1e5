/*
 * Hosts the app's navigation and its single toolbar, and turns premium status into the ad view
 * model's disabled flag. onCreate sets up ads and premium first, then inflates the layout, then
 * binds the toolbar to the navigation controller. Each destination change goes through
 * onDestinationChanged, which picks a title style for the toolbar or hides it.
 */
package com.norvalix.photopose

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.norvalix.photopose.ad.AdViewModel
import com.norvalix.photopose.databinding.ActivityMainBinding
import com.norvalix.photopose.premium.PremiumViewModel

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private val premiumViewModel: PremiumViewModel by viewModels()
    val adViewModel: AdViewModel by viewModels()

    /**
     * Reads through the lateinit binding, so it can be used only after onCreate has inflated the
     * layout.
     */
    private val toolbar: Toolbar get() = binding.toolbar

    private fun onDestinationChanged(destination: NavDestination) {
        when (destination.id) {
            R.id.fragment_shoots,
            R.id.tagsFragment,
            R.id.exercisePhotographerShootStartFragment,
            R.id.practicePhotographerStartFragment,
            R.id.poseSelectFragment -> {
                toolbar.setTitleTextAppearance(this, R.style.Widget_Custom_Toolbar_Title)
                toolbar.isVisible = true
            }

            R.id.shootPhotographerStartFragment -> {
                toolbar.setTitleTextAppearance(this, R.style.Widget_Custom_Toolbar_Label)
                toolbar.isVisible = true
            }

            else -> toolbar.isVisible = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Creates the ad view model early so it starts tracking the app lifecycle
        adViewModel

        premiumViewModel.isPremiumActive().observe(this) {
            // A null value counts as not premium, so ads stay enabled until premium is confirmed.
            adViewModel.isDisabled = it == true
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(toolbar)

        navController = findNavController(R.id.nav_host_fragment)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChanged(destination)
        }
        // The graph's start destination is treated as top level and shows no Up arrow; with no
        // drawer and a fallback that returns false, a failed Up navigation is reported as
        // unhandled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a destination navigates there; any other item falls through
        // to default handling.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }
}

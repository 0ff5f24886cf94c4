/*
 * Hosts the app's navigation graph behind a drawer and a toolbar, and keeps the toolbar's look and
 * the drawer menu in step with the current screen. onCreate inflates the layout at once, but all
 * navigation wiring runs in a lifecycle coroutine after a two-second delay. Only then is
 * appBarConfiguration assigned and the progress bar swapped for the app bar. Up presses on the two
 * transfer confirmation screens raise a disconnect dialog, and onDisconnectClick answers it by
 * tearing down the Wi-Fi Direct link. While started, the activity listens on the default EventBus
 * for AdModel events that show or hide the banner.
 */
package com.zenvevia.contact_backup.ui.main_screen_activity

import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.ActivityMainBinding
import com.zenvevia.contact_backup.ui.interfaces.DisconnectDialogInterface
import com.zenvevia.contact_backup.utills.adnetwork.admob.AdModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.ConnectionInitializedUtils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import com.facebook.ads.AdSettings
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects the two Wi-Fi P2P fields during super.onCreate, so they are ready before any
 * callback below uses them.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), DisconnectDialogInterface {

    /**
     * Assigned only inside the delayed block in onCreate; onSupportNavigateUp reads it in its
     * fallback branch, so that branch depends on the setup having run.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * lifecycleScope cancels its coroutines when the activity is destroyed, so if the activity is
     * destroyed within the two-second delay, the navigation setup never runs.
     */
    private val job = lifecycleScope
    /**
     * Nullable binding, so every access below goes through ?. or apply.
     */
    var activityMainBinding: ActivityMainBinding? = null

    @Inject
    lateinit var injectWifiP2pChannel: WifiP2pManager.Channel

    @Inject
    lateinit var injectWifiP2pManager: WifiP2pManager

    companion object {
        /**
         * Lives on the companion, so one value is shared by every instance and can be reached
         * without an activity reference.
         */
        var isAdLoaded = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        // The root view goes in immediately so the progress bar shows while the delayed setup
        // waits.
        setContentView(activityMainBinding?.root)

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")

        // Reveal the app bar and wire up navigation once the loading delay has passed
        job.launch {
            // lifecycleScope runs on the main dispatcher, so after this suspension the view and
            // action bar calls below still execute on the UI thread.
            delay(2000)
            activityMainBinding?.apply {
                // Brings activity members such as setSupportActionBar and supportActionBar into
                // scope next to the binding's views.
                with(this@MainActivity) {

                    progressBar.visibility = View.GONE
                    // Marks the loading phase as finished at the same moment the progress bar is
                    // hidden.
                    isProgressDone = true
                    inAppBarMain.root.visibility = View.VISIBLE

                    inAppBarMain.viewBackground.setBackgroundColor(ContextCompat.getColor((this), R.color.white))


                    // The toolbar must be the support action bar before
                    // setupActionBarWithNavController runs, or there is no action bar for it to
                    // drive.
                    setSupportActionBar(inAppBarMain.toolbar)
                    // These locals copy the binding's drawer and navigation view so the calls
                    // below can name them directly.
                    val drawerLayout: DrawerLayout = drawerLayout
                    val navView: NavigationView = navView

                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
                    val navController = navHostFragment.navController

                    // home_frag is the only top-level destination, so it gets the drawer toggle
                    // and every other screen gets an up arrow. The openable layout lets navigateUp
                    // open the drawer from home_frag. The fallback returns false when nothing can
                    // be popped, so super.onSupportNavigateUp gets its turn.
                    appBarConfiguration = AppBarConfiguration.Builder(
                        setOf(
                            R.id.home_frag
                        )
                    ).setOpenableLayout(drawerLayout)
                        .setFallbackOnNavigateUpListener { with(this@MainActivity) { false } }.build()

                    setupActionBarWithNavController(navController, appBarConfiguration)
                    // Binds drawer items to destinations, though the listener set further down
                    // replaces the item-selection half of this binding.
                    navView.setupWithNavController(navController)

                    // Added after setupActionBarWithNavController registers its own listener, so
                    // for each destination this one runs later, and its icon and colors are the
                    // ones left on screen.
                    navController.addOnDestinationChangedListener { _, desFinal, _ ->

                        when (desFinal.id) {

                            // The start screen gets the drawer icon and a visible toolbar with
                            // white title text on the main color.
                            R.id.home_frag -> {
                                inAppBarMain.view.visibility = View.VISIBLE
                                inAppBarMain.toolbar.visibility = View.VISIBLE
                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_drawer_icon)
                                inAppBarMain.toolbar.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )

                                inAppBarMain.toolbar.setTitleTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.white
                                    )
                                )

                            }
                            R.id.splashActivity -> {
                                inAppBarMain.viewBackground.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )

                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)
                            }
                            R.id.nav_home -> {
                                inAppBarMain.viewBackground.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )

                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)
                            }
                            R.id.receiverDataShow -> {
                                inAppBarMain.viewBackground.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )

                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)
                            }
                            // Transfer screens hide both the toolbar and the view above it, so
                            // they draw their own headers.
                            R.id.senderFragment,
                            R.id.receiverDataShowFragment,
                            R.id.filesSendingWaitingFragment-> {
                                inAppBarMain.view.visibility = View.GONE
                                inAppBarMain.toolbar.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )
                                inAppBarMain.toolbar.visibility = View.GONE
                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)
                            }
                            R.id.selectScreenFragment -> {
                                inAppBarMain.viewBackground.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )
                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)
                            }
                            // No styling here, so this screen keeps whatever toolbar look the
                            // previous destination left.
                            R.id.Contacts -> {

                            }

                            R.id.fragmentConnectionScreen ->{
                                inAppBarMain.viewBackground.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity,
                                        R.color.main_color
                                    )
                                )
                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)
                            }

                            R.id.viewJsonFileFragment -> {
                                inAppBarMain.viewBackground.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )
                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)

                            }


                            else -> {
                                inAppBarMain.view.visibility = View.VISIBLE
                                inAppBarMain.toolbar.visibility = View.VISIBLE
                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)
                                inAppBarMain.view.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.white_op_10
                                    )
                                )
                                inAppBarMain.toolbar.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )

                                inAppBarMain.toolbar.setTitleTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.white
                                    )
                                )

                            }
                        }

                    }

                    // NavigationView holds a single item listener, so this replaces the one
                    // setupWithNavController installed; drawer items missing from this when only
                    // close the drawer.
                    navView.setNavigationItemSelectedListener {
                        when (it.itemId) {
                            R.id.Contacts -> {
                                inAppBarMain.viewBackground.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )

                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)

                                // Styling is applied before navigate, and the destination listener
                                // then runs for the new screen and may restyle it.
                                navController.navigate(R.id.Contacts)
                            }

                            R.id.large_files_frag -> {
                                inAppBarMain.viewBackground.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )

                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)
                                inAppBarMain.viewBackground.setBackgroundColor(ContextCompat.getColor(this@MainActivity, R.color.main_color))

                                if (activityMainBinding?.inAppBarMain != null) {
                                    navController.navigate(R.id.large_files_frag)
                                }
                            }

                            R.id.cleanerFragment -> {
                                inAppBarMain.viewBackground.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )

                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)

                                if (activityMainBinding?.inAppBarMain != null) {
                                    navController.navigate(R.id.cleanerFragment)
                                }
                            }

                            R.id.duplicateMenuFragment -> {
                                inAppBarMain.viewBackground.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )

                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)

                                if (activityMainBinding?.inAppBarMain != null) {
                                    navController.navigate(R.id.duplicateMenuFragment)
                                }
                            }

                            R.id.home_frag -> {
                                inAppBarMain.viewBackground.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@MainActivity, R.color.main_color
                                    )
                                )

                                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)

                                // Navigates to home_frag even when it is already on the back
                                // stack, which adds another entry unless the graph says otherwise.
                                navController.navigate(R.id.home_frag)
                            }


                        }

                        // The drawer is closed for every item, handled or not.
                        drawerLayout.closeDrawer(GravityCompat.START)
                        // Returning false tells NavigationView not to mark the tapped item as
                        // checked.
                        false
                    }


                }
            }

        }


    }

    override fun onBackPressed() {
        activityMainBinding?.apply {
            // An open drawer takes the back press first, so the press only closes it and does not
            // leave the screen.
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers()
            } else {
                super.onBackPressed()
            }
        }
    }


    override fun onContextItemSelected(item: MenuItem): Boolean {
        return super.onContextItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {


        // The controller is looked up again here rather than kept from onCreate, so this works
        // from the current fragment manager state.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHostFragment.navController
        val des = navController.currentDestination?.id

        when (des) {

            // On the sender's selection screen, up raises a confirmation dialog with this activity
            // as its listener. Returning true consumes the press; leaving happens only through
            // onDisconnectClick.
            R.id.senderDataSelectFragment -> {

                TransferFileUtils.disconnectDialog(this, this)


            }
            R.id.receiverConfirmFragment -> {

                TransferFileUtils.disconnectDialog(this, this)


            }

            // These menu screens jump straight to home_frag instead of popping, after resetting
            // the toolbar look.
            R.id.selectScreenFragment,
            R.id.large_files_frag,
            R.id.cleanerFragment,
            R.id.duplicateMenuFragment -> {
                activityMainBinding?.apply {
                    // The background is set twice in a row, and only the second color, main_color,
                    // stays visible.
                    inAppBarMain.viewBackground.setBackgroundColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.white
                        )
                    )
                    inAppBarMain.viewBackground.setBackgroundColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.main_color
                        )
                    )

                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon_white)

                }
                navController.navigate(R.id.home_frag)

            }

            else -> {
                activityMainBinding?.apply {
                    inAppBarMain.viewBackground.setBackgroundColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.white
                        )
                    )
                    inAppBarMain.viewBackground.setBackgroundColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.main_color
                        )
                    )

                }
                // Pops one level, or opens the drawer at home_frag. If the controller cannot move,
                // the fallback returns false and the activity's default up handling decides.
                return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

            }

        }

        // Reached by every branch except the fallback, so up is always reported as handled there.
        return true

    }

    /**
     * Runs when the user confirms the dialog raised in onSupportNavigateUp.
     */
    override fun onDisconnectClick() {

        // Failures while disconnecting are printed and swallowed, so the move to the select screen
        // below still happens.
        try {
            ConnectionInitializedUtils.disconnectDevices(
                injectWifiP2pManager,
                injectWifiP2pChannel,
                this
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHostFragment.navController

        // After disconnecting, the user lands on the select screen to start again.
        navController.navigate(R.id.selectScreenFragment)

    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events posted while the activity is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in the matching stop callback keeps registration balanced across repeated
        // start and stop cycles.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs this on the UI thread whatever thread posted the event, so the view can
     * be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(adModel: AdModel?) {
        // A null model or adStatus false both give INVISIBLE, which hides the banner but keeps its
        // layout space so the content does not shift. For example, an AdModel with adStatus true
        // makes it visible.
        activityMainBinding?.inAppBarMain?.bannerView?.visibility =
            if (adModel != null && adModel.adStatus) View.VISIBLE else View.INVISIBLE


    }

    private fun showBannerAds() {

    }

}

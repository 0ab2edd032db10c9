/*
 * Shows a user's profile screen with a header of name and avatar or initials, plus a tabbed pager
 * whose tabs depend on whether the profile is public. The profile arrives first from intent extras
 * and later from ProfileDetailActions, which reports back through profileLoaded. Each load redraws
 * the header and either rebuilds the pager and tabs or refreshes the already attached About
 * fragment. onResume triggers a reload every time the screen is shown. A successful result from
 * the settings or detail screens triggers another reload and marks this screen's own result as OK.
 * Collapsing the app bar fades the info block and resizes a padding view.
 */
package com.jalleto.mdrtacademy.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityProfileBinding
import com.jalleto.mdrtacademy.model.response.BasicResponse
import com.jalleto.mdrtacademy.ui.authentication.model.User
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfileAboutFragment
import com.jalleto.mdrtacademy.ui.profile.model.Settings
import com.jalleto.mdrtacademy.ui.profile.profileDetail.ProfileDetailActions
import com.jalleto.mdrtacademy.ui.profile.profileDetail.ProfileDetailActivity
import com.jalleto.mdrtacademy.ui.profile.profileDetail.ProfileDetailContract
import com.jalleto.mdrtacademy.ui.profile.settings.AccountOverviewActivity
import com.jalleto.mdrtacademy.util.reveal
import com.jalleto.mdrtacademy.util.toggle
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.max

/**
 * Serves as the profile detail view, the app bar offset listener and the bookmark banner host.
 * Fields such as user and isPublic are filled from extras in onCreate before any network load
 * starts.
 */
class ProfileActivity : BaseActivity(),
    ProfileDetailContract.Views,
    AppBarLayout.OnOffsetChangedListener,
    BookmarkAction.BookmarkActivityContract {

    private lateinit var binding: ActivityProfileBinding

    override lateinit var bookmarkBannerComponent: BookmarkBannerComponent

    /**
     * Stands in for the public tab count when there are no settings, which keeps the tab bar
     * visible for the user's own profile.
     */
    private val PROFILE_DEFAULT_TAB_COUNT = 4
    var isPublic: Boolean = false
    var user: User? = null
    var actions: ProfileDetailActions? = null
    var initialTabType: ProfileTabType = ProfileTabType.ABOUT
    /**
     * Both listeners are kept so setupTabLayout can detach the previous ones before attaching new
     * ones, because the pager is rebuilt on every public profile load.
     */
    private var pageChangeListener: TabLayout.TabLayoutOnPageChangeListener? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    companion object {
        const val EXTRA_INITIAL_TAB = "EXTRA_INITIAL_TAB"
        const val EXTRA_IS_PUBLIC_PROFILE: String = "EXTRA_IS_PUBLIC_PROFILE"
        /**
         * Leaves EXTRA_INITIAL_TAB unset, so onCreate falls back to the ABOUT tab.
         */
        fun newIntent(context: Context, isPublic: Boolean, user: User?): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_PUBLIC_PROFILE, isPublic)
            bundle.putSerializable("EXTRA_USER", user)
            intent.putExtras(bundle)
            return intent
        }

        fun newIntent(context: Context, isPublic: Boolean, user: User?, initialTabType: ProfileTabType): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_PUBLIC_PROFILE, isPublic)
            bundle.putSerializable("EXTRA_USER", user)
            bundle.putSerializable(EXTRA_INITIAL_TAB, initialTabType)
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * The declaration order sets the order in which tabs are added in setupTabLayout. iResTitle is
     * the string resource shown on each tab.
     */
    enum class ProfileTabType constructor(val iResTitle: Int) : Serializable {
        ABOUT(R.string.profile_tab_about),
        BOOKMARKS(R.string.profile_tab_bookmarks),
        GOALS(R.string.goals_title),
        QNA(R.string.post)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 120 is the request code given to the settings screen and to the profile detail screen.
            if (requestCode == Codes.Request.RC_UPDATE_USER) {
                // Passes the update on to whichever screen opened this one, so it can refresh too.
                setResult(Activity.RESULT_OK)
                actions?.loadProfile()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be created before anything uses the bookmark banner, because the property is
        // lateinit and is overridden from BookmarkActivityContract.
        bookmarkBannerComponent = BookmarkAction.bookmarkBannerRelativeLayout(this@ProfileActivity, binding.profileBookmarkRelativeLayout, null)

        intent.extras?.let {
            isPublic = it.getBoolean(EXTRA_IS_PUBLIC_PROFILE, false)
            // The cast yields null when no user was passed. profileLoaded then treats the first
            // response as a reason to rebuild the pager.
            user = it.getSerializable("EXTRA_USER") as User?
            initialTabType = (it.getSerializable(EXTRA_INITIAL_TAB) as ProfileTabType?) ?: ProfileTabType.ABOUT

            // The header and pager are built only when extras exist. Without extras they wait for
            // profileLoaded.
            showProfileHeader()
            setupPager()
        }

        // Created after the extras are read but before onResume, which is the first place that
        // calls into actions.
        actions = ProfileDetailActions(this@ProfileActivity, networkingService)
        // Only the user's own profile is editable, so only there do taps on the avatar or the
        // initials open the detail screen for a result.
        if (!isPublic) View.OnClickListener { startActivityForResult(Intent(this, ProfileDetailActivity::class.java), Codes.Request.RC_UPDATE_USER) }
            .let { binding.ivProfile.setOnClickListener(it); binding.tvGravatar.setOnClickListener(it) }
        binding.appBarLayout.addOnOffsetChangedListener(this@ProfileActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending network subscriptions so their callbacks do not reach a destroyed
        // activity.
        actions?.clearDisposables()
    }

    override fun onResume() {
        super.onResume()
        Log.i("PROFILE", "onResume: RELOAD THE PROFILE")
        setupProfile()
    }

    private fun setupProfile() {
        if (isPublic) {
            (binding.ivSettings.parent as View).visibility = View.GONE

            // A public profile can only be loaded by id, so nothing is requested if no user was
            // passed in.
            user?.let { actions?.loadPublicProfile(it.id) }
        } else {
            actions?.loadProfile()
        }
    }

    private fun setupPager() {
        // Visibility settings apply only to public profiles. Passing null for the user's own
        // profile makes setupTabLayout show all four tabs.
        val userSettings = if (isPublic) user?.userSettings else null

        binding.viewPager.adapter = ProfilePagerAdapter(supportFragmentManager, userSettings)

        setupTabLayout(userSettings)
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this@ProfileActivity)
    }

    // region Click Listeners

    fun onBackClicked(view: View) {
        onBackPressed()
    }

    fun onSettingsClicked(view: View) {
        val intent = Intent(this@ProfileActivity, AccountOverviewActivity::class.java)
        startActivityForResult(intent, Codes.Request.RC_UPDATE_USER)
        slideToNextView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    // endregion

    // region AppBarLayout.OnOffsetChangedListener

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.totalScrollRange.let {
            // Gives the fraction of the range collapsed. For example, a range of 200 and an offset
            // of -50 gives 0.25. A null range divides by 0f.
            val alpha = abs(verticalOffset) / (it?.toFloat() ?: 0f)

            // Doubling makes the info block fully transparent at half collapse. A fraction of 0.25
            // gives an alpha of 0.5, and 0.5 or more gives 0.
            binding.llInfo.alpha = max(0f, 1 - (alpha * 2))
            // Reassigning layoutParams makes the view lay out again. With a range of 200 and an
            // offset of -50, the height becomes 150. At full collapse it reaches 0.
            binding.vBottomPadding.layoutParams = binding.vBottomPadding.layoutParams.apply { height = if (it == null) 0 else it + verticalOffset }
        }
    }

    // endregion

    // region ProfileDetailContract.Views
    override fun profileLoaded(response: UserInfoResponse?) {
        var reload = false

        // Recorded before user is overwritten, since afterwards there is no way to tell whether
        // this was the first load.
        if (user == null) reload = true
        user = response?.user

        showProfileHeader()

        // A public profile's tab visibility comes from the newly loaded user, so the pager is
        // rebuilt. Otherwise the existing About fragment is given the new user in place.
        if (reload || isPublic) setupPager() else {
            supportFragmentManager.fragments.find { it is ProfileAboutFragment }?.let {
                if (it is ProfileAboutFragment) {
                    user?.let { user -> it.onDetailProfileLoaded(user) }
                }
            }
        }
    }

    override fun profileUpdated(response: UserInfoResponse?) {
    }

    override fun avatarRemoved(response: BasicResponse?) {
    }

    override fun onError(throwable: Throwable) {
    }

    // endregion

    // region BaseActivity
    override fun toggleLoadingDialog(show: Boolean) {
        binding.pbLoading.toggle(show)
    }

    override fun showMessage(messageId: Int) {
    }
    // endregion

    private fun showProfileHeader() {
        user?.let { user ->
            binding.tvName.reveal()
            binding.tvName.text = user.fullNameWithDesignation

            // Uses plain let, not ?.let, so a null URL still reaches the block and falls back to
            // initials through isNullOrBlank.
            user.avatar?.smallThumbImageUrl.let {
                if (it.isNullOrBlank()) showGravatar() else {
                    // Load Avatar Image
                    binding.tvGravatar.text = null
                    binding.tvGravatar.visibility = View.INVISIBLE
                    binding.ivProfile.visibility = View.VISIBLE

                    Glide.with(this@ProfileActivity)
                        .load(it)
                        .listener(object : RequestListener<Drawable> {
                            // Returning true tells Glide the failure is handled, so it sets no
                            // error drawable. The initials are shown instead.
                            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                showGravatar()
                                return true
                            }

                            // Returning false lets Glide put the drawable into ivProfile as usual.
                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                // Image Loaded Successfully
                                return false
                            }
                        })
                        .into(binding.ivProfile)
                }
            }
        }
    }

    private fun showGravatar() {
        binding.ivProfile.visibility = View.INVISIBLE
        binding.tvGravatar.visibility = View.VISIBLE
        // Shows the user's initials in place of the image. This is null if no user is set yet.
        binding.tvGravatar.text = user?.initials
    }

    private fun setupTabLayout(settings: Settings?) {
        // The elvis result is compared with 1, so no settings means 4 tabs and the tab bar is
        // shown. A public count of 0 or 1 hides the bar and skips adding tabs entirely.
        if (settings?.publicTabCount ?: PROFILE_DEFAULT_TAB_COUNT <= 1) {
            binding.tabLayout.visibility = View.GONE
            return
        }

        binding.tabLayout.visibility = View.VISIBLE

        val availableTabs = mutableListOf<ProfileTabType>()
        if (settings == null || settings.isAboutTabPublic) availableTabs.add(ProfileTabType.ABOUT)
        if (settings == null || settings.isBookMarkPublic) availableTabs.add(ProfileTabType.BOOKMARKS)
        if (settings == null || settings.isGoalsPublic) availableTabs.add(ProfileTabType.GOALS)
        if (settings == null || settings.isQnATabPublic) availableTabs.add(ProfileTabType.QNA)

        // Clears tabs from any earlier call before the tab list is rebuilt.
        binding.tabLayout.removeAllTabs()
        for (tabType in availableTabs) {
            val tabView = layoutInflater.inflate(R.layout.tab_profile, null)
            tabView.findViewById<TextView>(R.id.title_text_view)?.setText(tabType.iResTitle)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabView))
        }
        var indexOfInitialTab = 0
        // Falls back to the first tab when the requested one is hidden by the settings.
        if (availableTabs.contains(initialTabType)) indexOfInitialTab = availableTabs.indexOf(initialTabType)
        // The initial tab is tinted by hand because the new selection listener is attached only
        // after this point, so its styling does not run for that tab. Only the color is set, not
        // bold text.
        binding.tabLayout.getTabAt(indexOfInitialTab)?.customView?.findViewById<TextView>(R.id.title_text_view)?.setTextColor(ContextCompat.getColor(this, R.color.water_blue))
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        // Moves the tab indicator when the pager is swiped. The selection listener below handles
        // the opposite direction.
        pageChangeListener = TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout).also { binding.viewPager.addOnPageChangeListener(it) }
        // Jumps to the initial tab only when it is not the first one.
        if (indexOfInitialTab != 0) binding.viewPager.currentItem = indexOfInitialTab

        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = (object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(R.id.title_text_view).apply {
                    setTextColor(ContextCompat.getColor(this@ProfileActivity, R.color.water_blue))
                    setTypeface(typeface, Typeface.BOLD)
                }
                // Assumes each tab's position matches a page index in the adapter.
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(R.id.title_text_view).apply {
                    setTextColor(ContextCompat.getColor(this@ProfileActivity, R.color.battleship_grey))
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }).also { binding.tabLayout.addOnTabSelectedListener(it) }
    }
}

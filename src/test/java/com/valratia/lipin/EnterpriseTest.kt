/*
 * Drives the employer side of the app under Robolectric and checks both the screens and what the
 * in-process backend stored. Each test signs in, starts a screen, and walks forward with the
 * private helpers. `next` waits for the started intent, checks its target and opens it. `choose`
 * and `returnTo` carry a start-for-result round trip. `picked` feeds a made-up photo straight into
 * PictureSelector's result callback. `popup` and `wheel` reach XPopup and picker views that sit
 * outside the activity's content. Backend records are read back as copies taken under the store's
 * lock, so an assertion sees one consistent snapshot.
 */
package com.valratia.lipin

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.amap.api.services.core.PoiItem
import com.bumptech.glide.request.Request
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.activity.boss.my.PersonalDetailActivity
import com.valratia.lipin.ui.activity.boss.my.RightsActivity
import com.valratia.lipin.ui.activity.common.SelectLocationActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseCheckActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseDetailActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseExistActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseInfoActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseLicenseActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseLogoActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseNameActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseProveActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseRegisterActivity
import com.valratia.lipin.ui.activity.jober.my.CertificateActivity
import com.valratia.lipin.ui.activity.jober.my.InfoPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.LicenseActivity
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.put
import standin.backend.s
import java.io.File

/** The employer's enterprise: name, registration, review state, notices, company card, own data, rights, licence. */
class EnterpriseTest : AppTest() {

    /**
     * Reads `loginPerson.userid` from the sign-in response; it throws if either member is missing,
     * which fails the test.
     */
    private fun uid(data: JsonObject) = data.getAsJsonObject("loginPerson").get("userid").asString
    /**
     * Copies the record while holding the store's lock, so the server thread cannot change it
     * halfway through an assertion; `!!` fails the test on an unknown id.
     */
    private fun user(uid: String) = synchronized(server.store) { server.store.users[uid]!!.deepCopy() }
    private fun company(id: String) = synchronized(server.store) { server.store.companies[id]!!.deepCopy() }

    /** Clicks [v] or its nearest ancestor that listens for clicks, as a tap on it would. */
    private fun tap(v: View) {
        // Climbs parents until it reaches a view with a click listener. The loop stops when the
        // parent is no longer a View, so a tree with no listener ends at the root and only the
        // default click runs.
        var c = v
        while (!c.hasOnClickListeners() && c.parent is View) c = c.parent as View
        c.performClick()
        settle(300)
    }

    /**
     * Searches the decor's own children, from the last added down, because the BasePopupView is
     * found there rather than in the content view. `first` throws when no popup is showing, and
     * `layout` runs beforehand so a newly added popup has been measured.
     */
    private fun popup(a: Activity): View {
        layout(a)
        val decor = a.window.decorView as ViewGroup
        return (decor.childCount - 1 downTo 0).map { decor.getChildAt(it) }.first { it is BasePopupView }
    }

    /**
     * The reified T lets the started intent be checked against the expected screen. The test fails
     * if the intent has no component or targets another activity, and the cast then gives the
     * caller the typed screen.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = waitForStart(from)
        assertEquals(T::class.java.name, intent.component!!.className)
        return open(intent) as T
    }

    /** Hands the result [child] finished with back to [parent], which started it with [request]. */
    private fun returnTo(parent: Activity, request: Intent, child: Activity) {
        // A result is only handed back once the child has finished, so its result code and data
        // are final.
        assertTrue(child.isFinishing)
        // Delivers to the parent's onActivityResult the code and intent the child set, matched to
        // the original request.
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle(300)
    }

    /** Opens the screen [parent] started for a result, lets [pick] choose in it, and hands the result back. */
    private fun choose(parent: Activity, pick: (Activity) -> Unit) {
        // The request is captured before opening the child because `returnTo` needs the same
        // intent to route the result to the parent.
        val request = waitForStart(parent)
        val child = open(request)
        pick(child)
        returnTo(parent, request, child)
    }

    /** Picks the place of [adcode] found by searching [keyword] on the app's location screen. */
    private fun place(keyword: String, adcode: String): (Activity) -> Unit = { a ->
        val place = a as SelectLocationActivity
        place.findViewById<EditText>(R.id.etSearchPosition).setText(keyword)
        val list = place.findViewById<ListView>(R.id.listView)
        waitFor("places found") { list.adapter.count > 0 }
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as PoiItem).adCode == adcode }, 0)
        tap(find(place.window.decorView, "确定")!!)
    }

    /** Turns the wheel of the picker dialog shown last to [item] and taps its finish button. */
    private fun wheel(item: Int) {
        // The picker is a dialog, so its views are searched from the most recent dialog
        // Robolectric recorded, not from any activity.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // Collects every WheelView in the tree, depth first.
        fun wheels(v: View): List<WheelView> = when (v) {
            is WheelView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Only the first wheel is turned, and setting `currentItem` directly skips any scrolling;
        // for example, `wheel(1)` selects the second entry.
        wheels(root).first().currentItem = item
        // The picker's selection takes effect only through this finish button.
        tap(root.findViewById(R.id.tv_finish))
    }

    /**
     * Grants media and camera permissions on the application shadow, so the app's permission
     * checks pass without a system prompt.
     */
    private fun allowPictures() = shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.CAMERA")

    /**
     * PictureSelector ignores an opening within 600 ms (by the clock) of its last one; Robolectric restarts the clock for
     * each test while the library keeps its last time, so the last opening is dated a second ago, as on a device.
     */
    /** Taps [v], which opens PictureSelector. */
    private fun tapPicker(v: View) {
        pickerReady()
        tap(v)
    }

    /** The user picks (and crops, when [cut]) a photo in PictureSelector's screens, which hand it to the app's callback. */
    private fun picked(name: String, cut: Boolean = false) {
        // Settles first, so the tap that opened PictureSelector has run its course before its
        // configured callback is read.
        settle(300)
        // The last byte is the name's length (10 for "office.jpg"), so files picked under
        // different names differ in content.
        val f = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, name.length.toByte())) }
        // Crops come back as the cut file; other picks as the file the picker's compress engine wrote.
        val media = LocalMedia().apply { if (cut) { cutPath = f.path; isCut = true } else { realPath = f.path; compressPath = f.path; isCompressed = true } }
        // The list goes directly to the listener in PictureSelector's current selector config,
        // which is the callback the app is meant to receive picks through.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        settle(300)
    }

    /**
     * A null URL, or one outside the backend's files path, counts as not uploaded.
     */
    private fun uploaded(url: String?) = url != null && url.startsWith(server.baseUrl + "files/")

    /** Whether [image] shows (has Glide load) a picture uploaded to the backend. */
    private fun showsUpload(image: ImageView) =
        (image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.toString()?.contains(server.baseUrl + "files/") == true

    /** The keyboard opens over [a] and closes again, as the window's visible frame reports it. */
    private fun keyboardOpensAndCloses(a: Activity) {
        // The decor is laid out first at twice the visible frame's height and then at that height,
        // with a global layout dispatched after each. Listeners that compare the visible frame
        // with the decor's size see the keyboard open and then closed; for example, a frame bottom
        // of 800 gives heights 1600 then 800.
        val d = a.window.decorView
        val frame = Rect().also { d.getWindowVisibleDisplayFrame(it) }
        for (h in listOf(frame.bottom * 2, frame.bottom)) {
            d.measure(View.MeasureSpec.makeMeasureSpec(frame.right, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            d.layout(0, 0, frame.right, h)
            d.viewTreeObserver.dispatchOnGlobalLayout()
        }
    }

    @Test
    fun newEmployerNamesTheCompanyAndAnUnknownNameOpensRegistration() {
        signIn("2")
        // An employer without a company is sent from MainActivity to the naming screen.
        val name = next<EnterpriseNameActivity>(start(MainActivity::class.java))
        // An empty name is refused with a toast, and no screen follows.
        tap(name.binding.tvSure)
        assertEquals("请输入公司名", toast())
        name.binding.etName.setText("星河家政服务有限公司")
        tap(name.binding.tvSure)
        val register = next<EnterpriseRegisterActivity>(name)
        // The name typed on the first screen is carried into registration.
        assertEquals("星河家政服务有限公司", register.binding.tvName.text.toString())
    }

    @Test
    fun suggestedCompanyThatExistsLeadsToTheExistsNotice() {
        signIn("2")
        val name = next<EnterpriseNameActivity>(start(MainActivity::class.java))
        name.binding.etName.setText("味来")
        // Runs the keyboard listeners after typing, before the suggestion list is searched.
        keyboardOpensAndCloses(name)
        // Waits for the suggested company in the list; tapping it copies the full name into the
        // field.
        tap(waitText(name, "北京味来餐饮管理有限公司") { name.binding.recycler })
        assertEquals("北京味来餐饮管理有限公司", name.binding.etName.text.toString())
        tap(name.binding.tvSure)
        val exist = next<EnterpriseExistActivity>(name)
        // A company that already exists shows the tip and the phone row with the reason row
        // hidden, unlike the frozen notice below.
        assertTrue(exist.mBinding.tvTip.isShown && exist.mBinding.tvTip.text.isNotBlank())
        assertTrue(exist.mBinding.tvPhone.isShown && exist.mBinding.tvPhone.text.isNotBlank())
        assertFalse(exist.mBinding.llReason.isShown)
        tap(exist.mBinding.tvPhone)
        // The phone row starts an intent whose data is a `tel:` URI.
        assertEquals("tel:4000000000", waitForStart(exist).data.toString())
    }

    @Test
    fun switchingToJobSeekingLogsInAsSeeker() {
        signIn("2")
        val name = next<EnterpriseNameActivity>(start(MainActivity::class.java))
        // Switching role opens the seeker's info screen and stores login type "1" in shared
        // preferences.
        tap(name.binding.tvSwitch)
        next<InfoPerfectActivity>(name)
        assertEquals("1", SPUtils.get(app, Constant.LOGIN_TYPE_KEY, "", Constant.FIRSTTABLE))
    }

    @Test
    fun newEnterpriseIsRegisteredThroughFourScreensAndAwaitsReview() {
        allowPictures()
        val uid = uid(signIn("2"))
        val name = next<EnterpriseNameActivity>(start(MainActivity::class.java))
        // Appending the user id keeps the company name unique across runs, so the name leads to
        // registration rather than to the exists notice.
        name.binding.etName.setText("星河家政$uid")
        tap(name.binding.tvSure)

        val register = next<EnterpriseRegisterActivity>(name)
        // Next stays disabled until the registration fields are filled.
        assertFalse(register.binding.tvNext.isEnabled)
        tap(register.binding.tvArea)
        // Area is picked on three levels: province, then city, then district.
        choose(register) { city ->
            tap(waitText(city, "北京市") { city.findViewById(R.id.p_recycler) })
            tap(waitText(city, "北京市") { city.findViewById(R.id.c_recycler) })
            tap(waitText(city, "朝阳区") { city.findViewById(R.id.a_recycler) })
        }
        tap(register.binding.tvIndustry)
        choose(register) { industry -> tap(waitText(industry, "家政") { industry.findViewById(R.id.rv_two) }) }
        tap(register.binding.tvMode)
        wheel(0)
        tap(register.binding.tvPeople)
        // The second entry of the size wheel is the one asserted as "20-99人".
        wheel(1)
        assertEquals("20-99人", register.binding.tvPeople.text.toString())
        tap(register.binding.tvNext)

        val info = next<EnterpriseInfoActivity>(register)
        tap(info.binding.tvBenefit)
        // Two benefit labels are chosen in the popup, and confirm writes them back to the screen.
        val labels = popup(info)
        tap(find(labels, "双休")!!)
        tap(find(labels, "餐补")!!)
        tap(labels.findViewById(R.id.tv_confirm))
        info.binding.etIntro.setText("专业家政服务")
        tap(info.binding.tvAddress)
        // Picks the search result whose adcode is 110105, which the stored company is later
        // checked against.
        choose(info, place("朝阳区", "110105"))
        // Lays the screen out so the photo grid has its cells; the last cell is clicked.
        layout(info)
        val grid = info.binding.gridPic
        // `pickerReady` is called directly because the grid click bypasses `tapPicker`.
        pickerReady()
        grid.performItemClick(grid.getChildAt(grid.childCount - 1), grid.childCount - 1, 0)
        picked("office.jpg")
        // Next enables only once the office photo has been uploaded.
        waitFor("the photo uploaded") { info.binding.tvNext.isEnabled }
        tap(info.binding.tvNext)

        val prove = next<EnterpriseProveActivity>(info)
        tap(prove.binding.ivAvatar)
        // The avatar opens a popup, and its album entry opens PictureSelector.
        tapPicker(popup(prove).findViewById(R.id.tv_album))
        // The avatar returns as a cropped file, so it goes through the crop path.
        picked("face.jpg", cut = true)
        waitFor("the avatar uploaded") { showsUpload(prove.binding.ivAvatar) }
        prove.binding.etName.setText("孟青")
        prove.binding.etPost.setText("店长")
        tapPicker(prove.binding.ivProve)
        picked("proof.jpg")
        waitFor("both pictures uploaded") { prove.binding.tvNext.isEnabled }
        tap(prove.binding.tvNext)

        val license = next<EnterpriseLicenseActivity>(prove)
        // The company name from the first screen is still shown on the licence screen.
        assertEquals("星河家政$uid", license.binding.tvName.text.toString())
        tap(license.binding.tvSubmit)
        // Submitting without a licence picture is refused with a toast.
        assertEquals("请上传营业执照", toast())
        tapPicker(license.binding.ivPic)
        picked("license.jpg")
        waitFor("the licence uploaded") { license.binding.tvSubmit.isEnabled }
        tap(license.binding.tvSubmit)

        val check = next<EnterpriseCheckActivity>(license)
        // After submitting, the check screen shows review in progress. The backend then holds the
        // contact's status, name, position and both uploads, and the company holds each screen's
        // choices.
        assertEquals("账号认证审核中", check.mBinding.tvState.text.toString())
        val me = user(uid)
        assertEquals(listOf("3", "孟青", "店长"), listOf(me.s("status"), me.s("name"), me.s("position")))
        assertTrue(uploaded(me.s("imagehead")) && uploaded(me.s("employment")))
        val c = company(me.s("companyid"))
        assertEquals(listOf("0", "110105", "202", "111", "117", "20-99人", "180,184", "专业家政服务"),
            listOf("state", "adcode", "management", "companyType", "companyNum", "companyNumName", "companyBenefits", "briefIntroduction").map { c.s(it) })
        // A latitude is present only if the chosen place's coordinates were saved along with its
        // adcode.
        assertTrue(uploaded(c.s("image1")) && uploaded(c.s("licenseImage")) && c.s("latitude").isNotEmpty())
    }

    @Test
    fun rejectedCertificationOffersToStartOverAndApprovedOneEntersTheApp() {
        val data = signIn("2")
        // Creates the company directly on the backend instead of through the four screens, so it
        // starts out awaiting review.
        backendPost("app/loginApp/addCompany", data.get("token").asString, """{"lipinUser":{"name":"季红"},"lipinCompany":{"companyName":"季氏保洁${uid(data)}"}}""")
        val pending = next<EnterpriseCheckActivity>(start(MainActivity::class.java))
        assertEquals("账号认证审核中", pending.mBinding.tvState.text.toString())
        // While the company is pending, re-uploading is not offered.
        assertFalse(pending.mBinding.tvUpload.isShown)
        tap(pending.mBinding.tvSure)
        // A pending employer can still confirm and enter the employer home.
        assertEquals(BossMainActivity::class.java.name, waitForStart(pending).component!!.className)
        // After the rejection, the next start routes to the check screen in its failed state.
        server.reject("company", user(uid(data)).s("companyid"), "营业执照不清晰")
        val failed = next<EnterpriseCheckActivity>(start(MainActivity::class.java))
        assertEquals("账号认证失败", failed.mBinding.tvState.text.toString())
        tap(failed.mBinding.tvUpload)
        // From the failed state, upload starts over at the naming screen.
        assertEquals(EnterpriseNameActivity::class.java.name, waitForStart(failed).component!!.className)
    }

    @Test
    fun frozenNoticeShowsTheReasonAndLeadsBackToLogin() {
        // TYPE 1 selects the frozen notice, and CONTENT carries the account message.
        val extras = android.os.Bundle().apply { putInt(Constant.TYPE, 1); putString(Constant.CONTENT, "账户已冻结，多次发布虚假职位") }
        val notice = start(EnterpriseExistActivity::class.java, extras)
        assertEquals("该账号已冻结", notice.mBinding.tvTip.text.toString())
        // The reason shown is the text after the full-width comma of CONTENT, with a prefix added:
        // "账户已冻结，多次发布虚假职位" becomes "冻结原因：多次发布虚假职位".
        assertEquals("冻结原因：多次发布虚假职位", notice.mBinding.tvReason.text.toString())
        assertTrue(notice.mBinding.tvReason.isShown)
        tap(notice.findViewById(R.id.iv_back))
        // Back from the frozen notice leads to login rather than returning.
        assertEquals(Login2Activity::class.java.name, waitForStart(notice).component!!.className)
    }

    /** The approved employer's home, on its My tab. */
    private fun myTab(): BossMainActivity {
        // An approved employer is routed from MainActivity to BossMainActivity; the My tab is then
        // found by its label.
        val home = next<BossMainActivity>(start(MainActivity::class.java))
        tap(waitText(home, "我的"))
        return home
    }

    @Test
    fun enterpriseCardAndLogoEditsAreSaved() {
        allowPictures()
        val cid = user(uid(signInEmployer())).s("companyid")
        val home = myTab()
        tap(waitText(home, "我的企业"))
        val detail = next<EnterpriseDetailActivity>(home)
        // Waits until the card shows the stored company's name, so the fields below have been
        // loaded from the backend.
        waitFor("the company") { detail.mBinding.tvName.text.toString() == company(cid).s("companyName") }
        assertEquals("0-20人", detail.mBinding.tvPeople.text.toString())
        detail.mBinding.etDes.setText("朝阳区二十年老店")
        tap(detail.mBinding.tvSave)
        // Saving is refused while the industry is still empty.
        assertEquals("请完善所属行业", toast())
        tap(detail.mBinding.etIndustry)
        choose(detail) { industry -> tap(waitText(industry, "零售") { industry.findViewById(R.id.rv_two) }) }
        tap(detail.mBinding.tvAddress)
        choose(detail, place("海淀区", "110108"))
        // The edit icon opens the benefit labels popup.
        tap(detail.mBinding.ivEdit)
        val labels = popup(detail)
        tap(find(labels, "五险一金")!!)
        tap(labels.findViewById(R.id.tv_confirm))
        tap(detail.mBinding.ivIcon)
        // The logo round trip is done by hand rather than through `choose`, because the test must
        // wait for the upload and the save before returning.
        val request = waitForStart(detail)
        val logo = open(request) as EnterpriseLogoActivity
        tapPicker(logo.binding.ivIcon)
        picked("logo.jpg", cut = true)
        waitFor("the logo uploaded") { showsUpload(logo.binding.ivIcon) }
        tap(logo.binding.tvUpload)
        waitFor("the logo saved") { logo.isFinishing }
        returnTo(detail, request, logo)
        // The logo is stored on the company before the card itself is saved.
        assertTrue(uploaded(company(cid).s("image2")))
        tap(detail.mBinding.tvSave)
        // Saving closes the card once the backend accepts it.
        waitFor("the card saved") { detail.isFinishing }
        assertEquals("保存成功", toast())
        // The introduction, benefits, industry and place chosen on this screen are now on the
        // company record.
        assertEquals(listOf("朝阳区二十年老店", "177", "201", "110108"), listOf("briefIntroduction", "companyBenefits", "management", "adcode").map { company(cid).s(it) })
    }

    @Test
    fun personalDataNeedsANameAndIsSaved() {
        val uid = uid(signInEmployer())
        val home = myTab()
        tap(home.findViewById(R.id.ll1))
        val personal = next<PersonalDetailActivity>(home)
        // Waits for the stored name before clearing it, so the cleared field is not refilled by a
        // late load.
        waitFor("the profile") { personal.mBinding.etName.text.toString() == "赵经理" }
        personal.mBinding.etName.setText("")
        tap(personal.mBinding.tvSave)
        // An empty name is refused with a toast, and the screen stays open.
        assertEquals("请完善姓名", toast())
        personal.mBinding.etName.setText("钱多多")
        personal.mBinding.etPost.setText("店长")
        personal.mBinding.etEmail.setText("qian@example.com")
        tap(personal.mBinding.tvSave)
        waitFor("the profile saved") { personal.isFinishing }
        assertEquals("修改成功", toast())
        // The name, position and email typed here are now on the user record.
        assertEquals(listOf("钱多多", "店长", "qian@example.com"), listOf("name", "position", "email").map { user(uid).s(it) })
    }

    @Test
    fun rightsShowTheMembershipLevelItsTermAndQuotas() {
        val uid = uid(signInEmployer())
        // Writes the membership fields into the user record under the store's lock before the home
        // screen loads them; `levelremark` is held as a JSON string.
        synchronized(server.store) {
            server.store.users[uid]!!.put("leveltime", "2025-01-01T12:00:00").put("levelovertime", "2026-01-01T12:00:00")
                .put("levelremark", """{"area":"124","name":"122","price":"6","fulltime":"5","partytime":"3","id":"1"}""")
        }
        val home = myTab()
        tap(home.findViewById(R.id.iv_detail))
        val rights = next<RightsActivity>(home)
        // Waits until the price quota from `levelremark` is shown, which means the rights have
        // loaded.
        waitFor("the rights") { rights.binding.tvTopNum.text.toString() == "6" }
        // The full-time and part-time quotas are shown as stored, and the area and name values
        // become these two labels.
        assertEquals(listOf("5", "3", "企业版（全县/区）", "全县/区"),
            listOf(rights.binding.tvFullNum, rights.binding.tvPartNum, rights.binding.tv2, rights.binding.tvArea).map { it.text.toString() })
        // Only the date part of each timestamp is shown, with the start and end joined by a dash.
        assertEquals("2025-01-01—2026-01-01", rights.binding.tvTime.text.toString())
    }

    @Test
    fun platformLicenceShowsTheImageTheOperatorPublished() {
        val image = server.baseUrl + "files/platform-licence.png"
        // Publishes the licence entry as HTML whose image points at the backend's files path.
        server.setGlobalDict("电子营业执照", "<p><img src=\"$image\" /></p>")
        val certificates = start(CertificateActivity::class.java)
        tap(certificates.mBinding.tvLicense)
        val licence = next<LicenseActivity>(certificates)
        assertTrue(texts(licence).contains("电子营业执照"))
        // The licence screen takes the image URL from that HTML and has Glide load it into its
        // icon.
        waitFor("the image requested") { showsUpload(licence.mBinding.ivIcon) }
    }
}

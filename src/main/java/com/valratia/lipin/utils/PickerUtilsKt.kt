/*
 * Builds and shows bottom-anchored picker dialogs from the bigkoo pickerview library: one flat
 * option list, a linked two-level option list, and several date or time pickers with different
 * wheels and ranges. Each function builds a picker with a custom layout whose cancel and finish
 * views are wired in the layout callback. It then stretches the dialog container and window to
 * full width at the bottom and calls show. Option pickers share the pickerView field and time
 * pickers share pvTime, so each call replaces the picker that earlier listeners will act on.
 */
package com.valratia.lipin.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.valratia.lipin.R
import com.valratia.lipin.ui.entity.common.DetailEntity
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Shared by showPickerSingle and pickerTwo; each call overwrites it, and the click lambdas read it
 * at click time, so they act on whichever option picker was built most recently.
 */
private var pickerView: OptionsPickerView<String>? = null

/**
 * Shows the names of options1 in one wheel, preselecting the entry whose id equals id; on finish
 * the library passes the chosen index to listener.
 */
fun showPickerSingle(
    context: Context,
    options1: List<DetailEntity>,
    id: String,
    title: String,
    listener: OnOptionsSelectListener) {
    // Stays 0 when id is empty or matches nothing, and the first match wins; for ids a, b, b and
    // id "b" the wheel starts at index 1.
    var index: Int = 0
    if (id.isNotEmpty()) {
        for (i in options1.indices) {
            if (id == options1[i].id) {
                index = i
                break
            }
        }
    }
    // The wheel shows names only, so the index the listener receives maps back to options1 at the
    // same position.
    val options = ArrayList<String>()
    for (i in options1.indices) {
        options.add(options1[i].name)
    }
    // pickerView is assigned only after build returns; the click lambdas dereference it with !!
    // later, when a click happens.
    pickerView = OptionsPickerBuilder(context, listener)
        .setLayoutRes(R.layout.pickerview_custom_options) { v ->
            val tvFinish = v.findViewById<AppCompatTextView>(R.id.tv_finish)
            val tvCancel = v.findViewById<AppCompatTextView>(R.id.tv_cancel)
            val tvTitle = v.findViewById<AppCompatTextView>(R.id.tv_title)
            tvCancel.setOnClickListener { pickerView!!.dismiss() }
            tvFinish.setOnClickListener {
                // With an empty list, finish only shows the message and leaves the dialog open, so
                // the listener never gets an index into an empty list.
                if (options1.isEmpty()) {
                    showMsg("无可选择项")
                } else {
                    // returnData hands the current wheel selection to listener, and it must run
                    // before dismiss.
                    pickerView!!.returnData()
                    pickerView!!.dismiss()
                }
            }
            tvTitle.text = title
        }
        .setSelectOptions(index)
        .setContentTextSize(16)
        .setLineSpacingMultiplier(3f)
        .isDialog(true)
        .build<String>()


    //配置高度
    val mDialog = pickerView!!.dialog
    // Container params and window attributes below together make the dialog span the full screen
    // width and sit at the bottom, with its height following its content.
    val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    )

    params.leftMargin = 0
    params.rightMargin = 0
    pickerView!!.dialogContainerLayout.layoutParams = params

    val dialogWindow = mDialog.window
    if (dialogWindow != null) {
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
        dialogWindow.setGravity(Gravity.BOTTOM)
    }
    // Options are attached after the dialog layout is set and before show, so the first frame
    // already has the wheel data.
    pickerView!!.setPicker(options)
    pickerView!!.show()
}

/**
 * 二级选项
 */
fun pickerTwo(
    context: Context,
    list1: List<String>,
    list2: List<List<String>>?,
    title: String,
    selectListener: OnOptionsSelectListener
) {
    // Two linked wheels: each list2 entry holds the second-column choices for the list1 item at
    // the same index. Unlike showPickerSingle, it has no empty check and no preselection.
    pickerView = OptionsPickerBuilder(
        context,
        selectListener
    ).setLayoutRes(R.layout.pickerview_custom_options) { v ->
        val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)

        tvCancel.setOnClickListener { pickerView!!.dismiss() }
        tvFinish.setOnClickListener {
            pickerView!!.returnData()
            pickerView!!.dismiss()
        }
        tvTitle.text = title
    }
        .setContentTextSize(18)
        .setLineSpacingMultiplier(3.5f)
        .isDialog(true)
        .build()


    val mDialog: Dialog = pickerView!!.dialog
    val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    )

    params.leftMargin = 0
    params.rightMargin = 0
    (pickerView!!.dialogContainerLayout.layoutParams) = params

    val dialogWindow = mDialog.window
    if (dialogWindow != null) {
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
        dialogWindow.setGravity(Gravity.BOTTOM)
    }
    // list2 may be null, in which case only the list1 wheel has data.
    pickerView!!.setPicker(list1, list2)
    pickerView!!.show()
}

/**
 * Shared by every time picker here; as with pickerView, each click lambda dismisses or reads
 * whatever pvTime holds at click time.
 */
private var pvTime: TimePickerView? = null
/**
 * Year to minute picker that opens on the current moment and only allows the next 30 days.
 */
fun showYMDHMNow(
    context: Context,
    listener: OnTimeSelectListener?,
) {
    val selectDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()

    val endDate = Calendar.getInstance()
    // Calendar.add rolls into the next month; starting on day 20 of a 31-day month, the range ends
    // on day 19 of the following month.
    endDate.add(Calendar.DAY_OF_MONTH, 30)
    // setType flags follow the setLabel order (year, month, day, hour, minute, second), so here
    // every wheel except seconds is shown. This layout has no title line.
    pvTime = TimePickerBuilder(context, listener)
        .setDate(selectDate)
        .setRangDate(startDate, endDate)
        .setLayoutRes(R.layout.layout_pickerview_time) { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)

            tvCancel.setOnClickListener {
                pvTime!!.dismiss()
            }
            tvFinish.setOnClickListener {
                pvTime!!.returnData()
                pvTime!!.dismiss()
            }
        }
        .setContentTextSize(15)
        .setType(booleanArrayOf(true, true, true, true, true, false))
        .setLabel("年", "月", "日", "时", "分", "")
        .setLineSpacingMultiplier(3.5f)
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .isCenterLabel(false)
        .isDialog(true)
        .build()
    // The time-picker functions check the dialog for null before adjusting the container and
    // window, and show the picker either way.
    val mDialog: Dialog? = pvTime!!.dialog
    if (mDialog != null) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvTime!!.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
    }
    pvTime!!.show()
}
/**
 * Year and month picker on the receiver Context whose range keeps the chosen month between 70 and
 * 16 years before the current one.
 */
fun Context.showYMBirth(
    title: String,
    listener: OnTimeSelectListener?,
) {
    val context = this
    val selectDate = Calendar.getInstance()
    // Month is zero-based and day 0 rolls back one day, so this resolves to the last day of
    // January 1990 while keeping the current time of day.
    selectDate.set(1990, 1, 0)

    val startDate = Calendar.getInstance()
    // If the current year is Y, the start is the first day of the current month in Y minus 70. The
    // end below is the same day in Y minus 16.
    startDate.set(Calendar.getInstance().get(Calendar.YEAR) - 70, Calendar.getInstance().get(Calendar.MONTH), 1)

    val endDate = Calendar.getInstance()
    endDate.set(Calendar.getInstance().get(Calendar.YEAR) - 16, Calendar.getInstance().get(Calendar.MONTH), 1)
    pvTime = TimePickerBuilder(context, listener)
        .setDate(selectDate)
        .setRangDate(startDate, endDate)
        .setLayoutRes(R.layout.layout_pickerview_time) { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            val tvTitle = v.findViewById<TextView>(R.id.tv_title)
            // Unlike showYMDHMNow and showHM, this layout's tv_title is filled with the caller's
            // title.
            tvTitle.text = title
            tvCancel.setOnClickListener {
                pvTime!!.dismiss()
            }
            tvFinish.setOnClickListener {
                pvTime!!.returnData()
                pvTime!!.dismiss()
            }
        }
        .setContentTextSize(14)
        .setType(booleanArrayOf(true, true, false, false, false, false))
        .setLabel("年", "月", "日", "时", "分", "")
        .setLineSpacingMultiplier(3.5f)
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .isCenterLabel(false)
        .isDialog(true)
        .build()
    val mDialog: Dialog? = pvTime!!.dialog
    if (mDialog != null) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvTime!!.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
    }
    pvTime!!.show()
}
/**
 * Year and month picker on the receiver Context that allows any month from February 1900 up to the
 * current moment.
 */
fun Context.showYMNow(
    title: String,
    listener: OnTimeSelectListener?,
) {
    val context = this
    val selectDate = Calendar.getInstance()
    // Resolves to the last day of January 1990, as in showYMBirth.
    selectDate.set(1990, 1, 0)

    val startDate = Calendar.getInstance()
    // Zero-based month 1 makes this the first of February 1900.
    startDate.set(1900, 1, 1)

    // Left at the current moment, so no later month can be picked.
    val endDate = Calendar.getInstance()
    pvTime = TimePickerBuilder(context, listener)
        .setDate(selectDate)
        .setRangDate(startDate, endDate)
        .setLayoutRes(R.layout.layout_pickerview_time) { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            val tvTitle = v.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = title
            tvCancel.setOnClickListener {
                pvTime!!.dismiss()
            }

            tvFinish.setOnClickListener {
                pvTime!!.returnData()
                pvTime!!.dismiss()
            }
        }
        .setContentTextSize(14)
        .setType(booleanArrayOf(true, true, false, false, false, false))
        .setLabel("年", "月", "日", "时", "分", "")
        .setLineSpacingMultiplier(3.5f)
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .isCenterLabel(false)
        .isDialog(true)
        .build()
    val mDialog: Dialog? = pvTime!!.dialog
    if (mDialog != null) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvTime!!.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
    }
    pvTime!!.show()
}
/**
 * 选择年月
 */
fun showYM(
    context: Context,
    title: String,
    listener: OnTimeSelectListener?,
) {
    val selectDate = Calendar.getInstance()
    // Same initial value as in showYMNow; only the upper bound differs.
    selectDate.set(1990, 1, 0)

    val startDate = Calendar.getInstance()
    startDate.set(1900, 1, 1)

    val endDate = Calendar.getInstance()
    // Zero-based month 1 makes the upper bound the first of February 2100.
    endDate.set(2100, 1, 1)
    pvTime = TimePickerBuilder(context, listener)
        .setDate(selectDate)
        .setRangDate(startDate, endDate)
        .setLayoutRes(R.layout.layout_pickerview_time) { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            val tvTitle = v.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = title
            tvCancel.setOnClickListener {
                pvTime!!.dismiss()
            }

            tvFinish.setOnClickListener {
                pvTime!!.returnData()
                pvTime!!.dismiss()
            }
        }
        .setContentTextSize(14)
        .setType(booleanArrayOf(true, true, false, false, false, false))
        .setLabel("年", "月", "日", "时", "分", "")
        .setLineSpacingMultiplier(3.5f)
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .isCenterLabel(false)
        .isDialog(true)
        .build()
    val mDialog: Dialog? = pvTime!!.dialog
    if (mDialog != null) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvTime!!.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
    }
    pvTime!!.show()
}
/**
 * Hour and minute picker starting at the current time. Only the hour and minute flags in setType
 * are true, so the date part of the wide range below is never shown.
 */
fun showHM(
    context: Context,
    listener: OnTimeSelectListener?,
) {
    val selectDate = Calendar.getInstance()


    val startDate = Calendar.getInstance()
    // Range runs from the first of February 2000 to the first of February 2100 and only limits the
    // hidden date part.
    startDate.set(2000, 1, 1)

    val endDate = Calendar.getInstance()
    endDate.set(2100, 1, 1)
    pvTime = TimePickerBuilder(context, listener)
        .setDate(selectDate)
        .setRangDate(startDate, endDate)
        .setLayoutRes(R.layout.layout_pickerview_time) { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            tvCancel.setOnClickListener {
                pvTime!!.dismiss()
            }
            tvFinish.setOnClickListener {
                pvTime!!.returnData()
                pvTime!!.dismiss()
            }
        }
        .setContentTextSize(15)
        .setType(booleanArrayOf(false, false, false, true, true, false))
        .setLabel("年", "月", "日", "时", "分", "")
        .setLineSpacingMultiplier(3.5f)
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .isCenterLabel(false)
        .isDialog(true)
        .build()
    val mDialog: Dialog? = pvTime!!.dialog
    if (mDialog != null) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvTime!!.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
    }
    pvTime!!.show()
}
/**
 * 选择起止年月
 */
fun showYM(
    context: Context,
    startTime: String,
    endTime: String,
    func: (String, String) -> Unit,
) {
    // True while the start row is active; it decides which row the wheel writes into and starts on
    // the start row, matching llStart being selected first.
    var isStart = true
    var tvStart: TextView? = null
    var tvEnd: TextView? = null


    val startDate = Calendar.getInstance()
    startDate.set(1970, 0, 1)

    val endDate = Calendar.getInstance()
    endDate.set(2100, 0, 1)

    // The wheel opens on the parsed startTime, or on now when startTime is blank.
    val pickerDate = if (startTime.isNotBlank()) getStringToDate(startTime, "yyyy-MM") else Calendar.getInstance()

    // No select listener is given; results leave only through func when finish is tapped.
    pvTime = TimePickerBuilder(context, null)
        .setTimeSelectChangeListener {
            if (isStart) {
                // Each wheel change writes the getYMDateTime text into the active row. This relies
                // on the layout callback having assigned tvStart and tvEnd before any change.
                tvStart!!.text = getYMDateTime(it)
            } else {
                tvEnd!!.text = getYMDateTime(it)
            }
        }
        .setDate(pickerDate)
        .setRangDate(startDate, endDate)
        .setLayoutRes(R.layout.layout_pickerview_time2) { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            // Kept in outer vars because both the change listener and the row click handlers need
            // them.
            tvStart = v.findViewById(R.id.tv_start)
            tvEnd = v.findViewById(R.id.tv_end)
            val llStart = v.findViewById<LinearLayout>(R.id.ll_start)
            val llEnd = v.findViewById<LinearLayout>(R.id.ll_end)
            llStart.isSelected = true
            llStart.setOnClickListener {
                isStart = true
                llStart.isSelected = true
                llEnd.isSelected = false
                // Switching rows moves the wheel to that row's stored text, parsed by
                // getStringToDate, so scrolling continues from that row's date.
                pvTime!!.setDate(getStringToDate(tvStart!!.text.toString()))
            }
            llEnd.setOnClickListener {
                isStart = false
                llStart.isSelected = false
                llEnd.isSelected = true
                pvTime!!.setDate(getStringToDate(tvEnd!!.text.toString()))
            }

            // Each row starts at the current month when its argument is empty, otherwise at the
            // argument parsed as yyyy-MM, and the !! throws if that parse gives null.
            if (startTime.isEmpty()) {
                tvStart!!.text = getYMDateTime(Date())
            }
            else {
                val s = parseServerTime(startTime, "yyyy-MM")!!
                tvStart!!.text = getYMDateTime(s)
            }
            if (endTime.isEmpty()) {
                tvEnd!!.text = getYMDateTime(Date())
            }
            else {
                tvEnd!!.text = getYMDateTime(parseServerTime(endTime, "yyyy-MM")!!)
            }
            tvCancel.setOnClickListener {
                pvTime!!.dismiss()
            }
            tvFinish.setOnClickListener {
                // Both texts are turned into timestamps with dateToTimeStamp so the two rows can
                // be compared.
                val start =
                    dateToTimeStamp(tvStart!!.text.toString(), 0)
                val end = dateToTimeStamp(tvEnd!!.text.toString(), 0)
                // When the start row is later than the end row, the message is shown and the
                // dialog stays open with func not called; equal months pass.
                if (start > end) {
                    showMsg("开始时间不能大于结束时间")
                    return@setOnClickListener
                }
                // Each 年 and 月 in the displayed text becomes a hyphen before it reaches func.
                val srcDate = tvStart!!.text.toString().replace("年", "-").replace("月", "-")
                val desDate = tvEnd!!.text.toString().replace("年", "-").replace("月", "-")
                // func gets the converted start text first and the converted end text second, then
                // the dialog closes.
                func.invoke(srcDate, desDate)
                pvTime!!.dismiss()
            }
            // Requires an Activity context; any other Context throws here.
            val activity = context as Activity
            if (Uitils.checkHasNavigationBar(activity)) {
                val tvBottom = v.findViewById<TextView>(R.id.tv_bottom)
                // When Uitils.checkHasNavigationBar reports a bar, tv_bottom gets the bar's height
                // as a spacer at the bottom of the layout.
                val navigationBarHeight = Uitils.getNavigationBarHeight(activity)
                val layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, navigationBarHeight)
                tvBottom.layoutParams = layoutParams
            }
        }
        .setContentTextSize(15)
        .setType(booleanArrayOf(true, true, false, false, false, false))
        .setLabel("年", "月", "日", "时", "分", "")
        .setLineSpacingMultiplier(3f)
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .isCenterLabel(false)
        .isDialog(true)
        .build()
    val mDialog: Dialog? = pvTime!!.dialog
    if (mDialog != null) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime!!.dialogContainerLayout.layoutParams = params
        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
    }
    // Shown after the dialog layout is set, with start and end rows filled from startTime and
    // endTime.
    pvTime!!.show()
}

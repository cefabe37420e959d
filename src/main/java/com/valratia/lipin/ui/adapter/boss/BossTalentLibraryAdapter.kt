/*
 * Fills one talent-pool row from a TalentLibraryEntity. When talentAreaPerson is present, it
 * builds the avatar and name, an info line of age, sex, work years and education joined with " |
 * ", an expectation line of city, first expected post and salary range, the last-active time, and
 * a dial button. When talentAreaPerson is absent, every field is reset and the click listener is
 * removed. Rows are recycled, so without this reset they would keep text and listeners from an
 * earlier item.
 */
package com.valratia.lipin.ui.adapter.boss

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemBossTalentLibraryBinding
import com.valratia.lipin.ui.entity.boss.TalentLibraryEntity
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.calculateTimeInterval
import com.valratia.lipin.utils.calculateWorkYearsCalendar
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.clicks
import com.valratia.lipin.utils.dateToTimeStamp
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getEduNameById
import com.valratia.lipin.utils.getIfInt
import com.valratia.lipin.utils.getNameDes
import com.valratia.lipin.utils.getPostNameById
import com.valratia.lipin.utils.getSex
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loadSexImg
import com.valratia.lipin.utils.setImgResource
import com.valratia.lipin.utils.setTextView

/**
 * Describe: 人才库适配器
 */
class BossTalentLibraryAdapter : BaseVBindingAdapter<TalentLibraryEntity, ItemBossTalentLibraryBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
        BaseViewHolder(ItemBossTalentLibraryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindView(
        holder: BaseVBindingHolder<*,*>,
        bean: TalentLibraryEntity,
        binding: ItemBossTalentLibraryBinding,
        position: Int
    ) {
        bean.talentAreaPerson?.let {
            // Male label, used as the default in the sex lookups and as the value compared against
            // to pick the sex icon.
            val sex = "男"
            loadSexImg(it.imagehead,binding.ivAvatar,it.sex,sex)
            binding.tvName.setTextView(getNameDes(it.name,it.sex,sex),"--")
            val info = mutableListOf<String>()
            // Every missing part becomes "--", so the info line always holds four slots.
            if (it.birthday.isNullOrBlank())info.add("--")
            else info.add("${BirthdayToAgeUtils.BirthdayToAge(it.birthday)}岁")
            val sexName = getDes(getSex(it.sex),sex)
            // Uses sex_icon3 when the resolved sex equals the male label, and sex_icon4 otherwise.
            binding.ivSex.setImgResource(getIfInt(sexName == sex,R.mipmap.sex_icon3,R.mipmap.sex_icon4))
            info.add(sexName)
            if (it.joinworkdate.isNullOrBlank())info.add("--")
            else{
                val joinworkdate = it.joinworkdate
                // Requires joinworkdate to start with a year and month in yyyy-MM form. For
                // example, "2018-03-15" gives year 2018 and month 3. Shorter or non-numeric text
                // throws here.
                val year = joinworkdate.substring(0,4).toInt()
                val month = joinworkdate.substring(5,7).toInt()
                val workDate = calculateWorkYearsCalendar(year,month)
                info.add("工作${workDate}年")
            }
            val education = getEduNameById(it.education)
            if(education.isNullOrBlank())info.add("--")
            else info.add(education)
            binding.tvInfo.setTextView(TextUtils.join(" | ", info))

            val expect = mutableListOf<String>()
            if (it.city.isNullOrBlank())expect.add("--")
            else expect.add(getCity(it.city))

            // Keeps only the first id from an array-like text. For example, ["12","15"] loses its
            // brackets, splits into "12" and "15", and keeps 12 without quotes.
            val postNameById = getDes(it.expectation).replace("[", "").replace("]", "").split(",")[0].replace("\"", "").replace("\"", "")
            expect.add(getDes(getPostNameById(postNameById),"--"))
            if (it.salarystart.isNullOrBlank())expect.add("--")
            else{
                // A salary range is shown only when both ends are present; otherwise a single "--"
                // is added.
                if (it.salaryend.isNullOrBlank())expect.add("--")
                else{
                    val startSalary: Double = it.salarystart.replace("K", "").toDouble()
                    val endSalary: Double = it.salaryend.replace("K", "").toDouble()
                    // Converts K units to whole numbers. For example, 5.5K to 8K becomes
                    // "5500-8000".
                    val startSalaryText = (startSalary * 1000).toInt()
                    val endSalaryText = (endSalary * 1000).toInt()
                    expect.add("$startSalaryText-$endSalaryText")
                }
            }
            binding.tvJob.setTextView(TextUtils.join(" | ", expect))
            // The activity time string is turned into a timestamp, then into an interval text with
            // the active suffix appended.
            binding.tvTime.setTextView("${calculateTimeInterval(dateToTimeStamp(getDes(it.activitytime)))}活跃")
            binding.tvDial.clicks {
                binding.tvDial.context.callPhone(it.phone)
            }
        }
        if (bean.talentAreaPerson == null) {
            loadImg("", binding.ivAvatar)
            binding.ivSex.setImageDrawable(null)
            binding.tvName.setTextView("--")
            binding.tvInfo.setTextView("--")
            binding.tvJob.setTextView("--")
            binding.tvTime.setTextView("--")
            binding.tvDial.setOnClickListener(null)
        }
    }
}

package com.valratia.lipin.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical list manager that initRecycler gives the app's lists.
 */
class ByLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false)

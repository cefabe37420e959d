package com.valratia.lipin.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Runs [func] on each click of the view until the returned Disposable is disposed, which also
 * removes the click listener.
 */
fun View.clicks(func: () -> Unit): Disposable =
    Observable.create<Unit> { emitter ->
        setOnClickListener { emitter.onNext(Unit) }
        emitter.setCancellable { setOnClickListener(null) }
    }.subscribe { func() }

@JvmName("clicksOf")
fun clicks(view: View, func: () -> Unit): Disposable = view.clicks(func)

/**
 * Passes the text to [func] after each change until the returned Disposable is disposed, which
 * also removes the watcher.
 */
fun EditText.addEditTextListener(func: (String) -> Unit): Disposable =
    Observable.create<String> { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                emitter.onNext(s?.toString() ?: "")
            }
        }
        addTextChangedListener(watcher)
        emitter.setCancellable { removeTextChangedListener(watcher) }
    }.subscribe { func(it) }

@JvmName("addEditTextListenerOf")
fun addEditTextListener(editText: EditText, func: (String) -> Unit): Disposable =
    editText.addEditTextListener(func)

/**
 * Counts down from [time] to 0, one number a second (the first at once), delivered on the main
 * thread.
 */
fun countDown(time: Int): Observable<Int> =
    Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(time + 1L)
        .map { time - it.toInt() }
        .observeOn(AndroidSchedulers.mainThread())

/*
 * Copies a file chosen in the picture selector into the app's sandbox storage. It reports the
 * copied path back with the source path as the key. The copy runs inside this call, and its result
 * is passed on exactly as SandboxTransformUtils returns it.
 */
package com.valratia.lipin.utils

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * @description: 自定义沙盒文件的处理的实现类
 * 将 srcPath 对应的文件复制到本应用沙盒路径
 */
internal class MeSandboxFileEngine : UriToFileTransformEngine {

    override fun onUriToFileAsyncTransform(
        context: Context,
        srcPath: String,
        mineType: String,
        call: OnKeyValueResultCallbackListener
    ) {
        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}

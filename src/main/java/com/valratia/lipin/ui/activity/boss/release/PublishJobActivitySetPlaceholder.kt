package com.valratia.lipin.ui.activity.boss.release

// Editor callback whose result is ignored.
internal object PublishJobActivitySetPlaceholder : Function1<Boolean, Unit> {
    /**
     * Does nothing with the flag; true and false are treated alike.
     */
    override fun invoke(isPlaceholder: Boolean) {
    }

}

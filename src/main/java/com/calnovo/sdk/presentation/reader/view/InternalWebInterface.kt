package com.calnovo.sdk.presentation.reader.view

/** What the reader's web view reports back from the page's JavaScript (as [NAME]). */
interface InternalWebInterface {
    /** An image of the page was tapped: images, the page's image addresses as a JSON array; position, the one tapped. */
    fun openGallery(images: String, position: Int)

    companion object {
        // IMAGES_SCRIPT calls openGallery on this global name. It must match the name the web view
        // registers this interface under, or taps reach nothing.
        const val NAME = "CalnovoReader"

        /** Makes each image of the page report a tap through [openGallery]. */
        const val IMAGES_SCRIPT = "(function(){var imgs=document.images,srcs=[];" +
            "for(var i=0;i<imgs.length;i++){srcs.push(imgs[i].src);imgs[i].setAttribute('data-index',i);" +
            "imgs[i].onclick=function(){$NAME.openGallery(JSON.stringify(srcs),+this.getAttribute('data-index'));};}})();"
    }
}

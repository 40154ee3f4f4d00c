/*
 * Builds sample YTVideo data: fakeYTVideo fills each required field with fixed text, the current
 * time and CLASSIFIED state, and fakeYTVideos calls it once per index, randomly adding a category.
 */
@file:JvmName("YTVideoKt")

package com.syrinia.gamelauncher.ui.youtube.list.data.models

import com.syrinia.core_repo.api.serialize.YtVideoState
import java.util.Date
import kotlin.random.Random

/**
 * The id is also appended to the video id, so each index gives a different ytVideoId, while
 * unlisted fields keep their defaults.
 */
fun fakeYTVideo(id:String = "0") = YTVideo(id,"jZGhwdeHFSs$id","NoA0P8ulCMa8yqMK0t3lfYhbfvJ2","Dave2D","https://yt3.ggpht.com/ytc/AMLnZu-1SOWcwcK3QGxz1kl145xbRkD-n8PVrC9p8RVR4w=s88-c-k-c0x00ffffff-no-rj",
    Date(),"Realme Book Slim is the best laptop you can get right now for \$650.\n" +
            "Thin and light laptops with this kind of build quality are usually \$1000+\n" +
            "If you want to support the channel, consider a Dave2D membership by clicking the “Join” button above!",
    "https://i.ytimg.com/vi/jZGhwdeHFSs/hq720.jpg", state = YtVideoState.CLASSIFIED, isAuthorSubscribed = true)

fun fakeYTVideos(size:Int):List<YTVideo>{
    val videoList = ArrayList<YTVideo>(size)
    repeat(size){
        // For size 3 this makes ids "0", "1" and "2", and a coin flip decides for each one whether
        // it gets a fakeCategory().
        videoList.add(if(Random.nextBoolean()) fakeYTVideo("$it").copy(category = fakeCategory()) else fakeYTVideo("$it"))
    }
    return videoList
}

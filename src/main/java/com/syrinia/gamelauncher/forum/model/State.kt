/*
 * Integer codes for Post.state; Post's default of 0 means public.
 */
package com.syrinia.gamelauncher.forum.model

const val STATE_PUBLIC = 0

const val STATE_BLOCKED = 1

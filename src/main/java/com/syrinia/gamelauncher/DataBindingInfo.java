/*
 * Marker class that carries the BindingBuildInfo annotation and has no members.
 */
package com.syrinia.gamelauncher;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {}

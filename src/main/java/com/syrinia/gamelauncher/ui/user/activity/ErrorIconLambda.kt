/*
 * Draws the ic_error drawable as a 10.dp icon tinted lightGrey. The null content description marks
 * it as decorative, so accessibility services skip it.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R

@Composable
fun ErrorIconLambda() {
    Icon(
        painterResource(R.drawable.ic_error),
        null,
        Modifier.size(10.dp),
        lightGrey
    )
}

package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.R

@Composable
fun LazyGridItemScope.EarlierSectionHeader(items : List<AICutEntity>){
    Column {
        // The spacer is added only when items is non-empty. With an empty list, the label is the first
        // child of the Column.
        if (items.isNotEmpty()){
            Spacer(Modifier.height(16.dp))
        }
        // The color is fixed to white, not taken from OXOTheme.
        Text(text = stringResource(id = R.string.earlier), color = Color.White, style = OXOTheme.typography.body3)
    }
}

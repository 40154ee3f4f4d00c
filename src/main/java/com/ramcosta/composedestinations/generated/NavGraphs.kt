package com.ramcosta.composedestinations.generated

import com.ramcosta.composedestinations.generated.navgraphs.RootNavGraph

/**
 * Directory of generated navigation graphs (including
 * the root).
 */
object NavGraphs {

    /**
     * RootNavGraph is the only graph exposed through this directory.
     */
    val root = RootNavGraph

}

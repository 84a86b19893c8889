package poetry.config

import lib.core.ServiceLocator

object PoetryConfig {

    var serverHost: String = ""

    fun String.buildUrl(): String =
        "http://$serverHost${this}/${ServiceLocator.getApplication().packageName}"

}

package poetry.config

import corelib.ServiceLocator

object PoetryConfig {

    var serverHost: String = ""

    fun String.buildUrl(): String =
        "http://$serverHost${this}/${ServiceLocator.getApplication().packageName}"

}

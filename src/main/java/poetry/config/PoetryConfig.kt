package poetry.config

import corelib.ServiceLocator

object PoetryConfig {

    var serverHost: String = ""

    fun buildUrl(path: String): String =
        "http://$serverHost$path/${ServiceLocator.getApplication().packageName}"

}

package app.answer.core.module

object ServerConfig {

    /**
     * Empty until assigned; buildUrl reads it on every call.
     */
    var host: String = ""

    fun buildUrl(path: String): String {
        return "http://${host}${path}/${AnswerFactory.application.packageName}"
    }
}

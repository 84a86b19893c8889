package app.answer.core.module

object ServerConfig {

    var host: String = ""

    fun String.buildUrl(): String {
        return "http://${host}${this}/${AnswerFactory.application.packageName}"
    }
}

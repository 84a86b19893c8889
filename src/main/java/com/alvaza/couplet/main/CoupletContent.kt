/*
 * Serializable holder for one couplet's three text parts, passed to the constructor as ho, first,
 * second.
 */
package com.alvaza.couplet.main

import java.io.Serializable

class CoupletContent : Serializable {
    var ho: String = ""
    var second: String = ""
    var first: String = ""

    constructor(ho: String, first: String, second: String) {
        this.ho = ho
        this.first = first
        this.second = second
    }
}

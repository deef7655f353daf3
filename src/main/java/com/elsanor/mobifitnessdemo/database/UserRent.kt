/*
 * Holds one hall's summary as an immutable value, including picture URI strings.
 */
package com.elsanor.mobifitnessdemo.database

class UserRent {

    data class HallSummary(
        val title: String,
        val cost: Int,
        val area: String,
        val capacity: Int,
        val description: String,
        val pictures: List<String>
    )
}

/*
 * Declares a suspending conversion from one type to another that may yield null.
 */
package com.syrinia.core_repo.mappers

interface Mapper<From, To> {
    suspend fun map(from: From): To?
}

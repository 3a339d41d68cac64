/*
 * Holds a public key string and a private key string together.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.domain.model

data class ApiKeys(
        val publicKey: String,
        val privateKey: String
)

package com.velmevo.oneapps.sharedsdk.accountconsent.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Stores the account consent impression (account id, number of times the popup was shown) as
 * {"first": id, "second": count}.
 */
object ImpressionPairSerializer : KSerializer<Pair<String, Int>> by PairSerializer(String.serializer(), Int.serializer())

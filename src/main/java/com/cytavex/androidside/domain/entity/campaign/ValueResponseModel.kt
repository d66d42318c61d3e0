/*
 * Carries a campaign value answer: optional description and content text, plus info sections as
 * string-to-string KeyValueModelTwoType entries.
 */
package com.cytavex.androidside.domain.entity.campaign

import com.cytavex.androidside.domain.entity.KeyValueModelTwoType

data class ValueResponseModel(var Description: String?, var Content: String?, var InfoSections: List<KeyValueModelTwoType<String, String>>)

/*
 * Lists the four icon packs from which drawables are chosen.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

class SchemeProperties {

    enum class IconPack { FITNESS, SALON, GROOMING, MASSAGE }
}

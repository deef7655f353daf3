/*
 * Exposes the chosen icon pack, which can be read and replaced.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.resources

import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties.IconPack

interface DrawablePackHolder {

    var packName: IconPack
}

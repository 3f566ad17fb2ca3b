package com.renlerio.screenrecorder.view.edit

import filepicker.MediaItem
import od.a_2

/**
 * Binds a_2 to MediaItem and adds no members of its own.
 */
class EditBindingProperty : a_2<MediaItem>()

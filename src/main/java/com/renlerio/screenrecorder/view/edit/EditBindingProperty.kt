package com.renlerio.screenrecorder.view.edit

import filepicker.MediaItem
import com.google.gson.reflect.TypeToken

/**
 * Binds TypeToken to MediaItem and adds no members of its own.
 */
class EditBindingProperty : TypeToken<MediaItem>()

package com.mellevex.call.utils

import com.zhihu.matisse.engine.ImageEngine

/**
 * The image engine handed to the Matisse picker. The picker here is the system's, which draws its
 * own thumbnails, so the engine is asked for nothing.
 */
class Glide4EngineForMatisse : ImageEngine

// Stand-in for Matisse's ImageEngine: the thumbnail loader a picker is given. The system picker this
// Matisse opens draws its own thumbnails, so nothing is asked of it.
package com.zhihu.matisse.engine

interface ImageEngine
